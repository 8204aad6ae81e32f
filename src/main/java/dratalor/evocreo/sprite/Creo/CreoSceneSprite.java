/*
 * Draws one creature's card as a clickable group: a menu button skin, an animated icon whose speed
 * follows current HP, name and level labels, health and XP bars, and stacks of condition and boon
 * badges. The constructors build the button skin from the given regions, then initWidgets creates
 * the widgets, and initBars creates every badge once and attaches those matching the creature's
 * current state. Later update calls refresh text, bars and badges from the same Creo and hide
 * badges whose state has ended. delete tears everything down and nulls the fields, so no other
 * method may be called afterwards.
 */
package dratalor.evocreo.sprite.Creo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.Battle.BattleBadgeSprite;
import dratalor.evocreo.sprite.Battle.HealthBar;
import dratalor.evocreo.sprite.DisplayBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SceneSpriteChainedListener;
import unnamed.SceneSpriteFinishListener;
import unnamed.SceneSpriteMenuButton;
import unnamed.SceneSpriteUpdateListener;

public class CreoSceneSprite extends Group
{
   protected static final String TAG = "CreoSceneSprite";
   
   //Creo's stats
   private Creo mCreo;
   
   /**
    * Copied from the creature at construction; decides whether updateCreoSpriteInfo rescales the
    * health bar.
    */
   private boolean mIsPlayer;
   
   //XP

   private DisplayBar xpBar;
   
   //Health
   private HealthBar healthBar;
   
   //Conditions
   private HashMap<EConditions, BattleBadgeSprite> conditionBadges;
   /**
    * Condition badges currently shown, in display order; a badge's index sets its vertical slot.
    */
   protected List<BattleBadgeSprite> mConditionSpritesAttached;
   
   //Boons
   private HashMap<EBoons, BattleBadgeSprite> boonBadges;
   /**
    * Boon badges currently shown, in display order, laid out the same way.
    */
   protected List<BattleBadgeSprite> mBoonSpritesAttached;
   
   private ShiftLabel nameLabel;
   private AnimatedImage creoImage;
   private ShiftLabel levelLabel;
   
   private MenuButton menuButton;
   
   /**
    * Up and down skins: slots 0 and 1 are for a living creature, slots 2 and 3 for one at zero HP,
    * as chosen by updateProjection.
    */
   private TextureRegionDrawable[] frames;
   
   private ButtonStyle buttonStyle;
   
   private MyScene mScene;
   
   private EvoCreoMain mContext;
   
   private OnTouchListener touchListener;
   
   // Item Attributes' Variables
   private Item item;
   
   /**
    * True only when the sprite is built through the item constructor.
    */
   private boolean hasItem;
   
   /**
    * Frame indices that the icon animation cycles through.
    */
   private static final int[] ICON_FRAMES = {0, 1};
   
   /**
    * Static accessors that expose private fields to code holding only the sprite reference.
    */
   public static Creo getCreoOf(CreoSceneSprite creoSceneSprite) {
      return creoSceneSprite.mCreo;
   }

   public static OnTouchListener getTouchListenerOf(CreoSceneSprite creoSceneSprite) {
      return creoSceneSprite.touchListener;
   }

   /**
    * Expects two to four regions: the first sets the group size, and the first two form the normal
    * skin. More than four would overflow frames. creo must not be null, since its mIsPlayer flag
    * is read at once.
    */
   public CreoSceneSprite(TextureRegion[] creoUpBackground, Creo creo, MyScene scene, EvoCreoMain context, OnTouchListener listener)
   {
      frames = new TextureRegionDrawable[4];
      buttonStyle = new ButtonStyle();
      
      this.setSize(creoUpBackground[0].getRegionWidth(), creoUpBackground[0].getRegionHeight());
      
      mContext = context;
      
      mCreo = creo;
      
      mIsPlayer = mCreo.mIsPlayer;
      
      /*
       * Boon and Condition badges
       */
      mBoonSpritesAttached = new ArrayList<>();
      
      mConditionSpritesAttached = new ArrayList<>();
      
      mScene = scene;
      
      touchListener = listener;

      //default values for item because there is no item yet
      hasItem = false;
      
      for (int length = 0; length < creoUpBackground.length; length++) {
         frames[length] = new TextureRegionDrawable(creoUpBackground[length]);
      }
      
      buttonStyle.up = frames[0];
      buttonStyle.down = frames[1];
      // The checked variants are derived from up and down, so they must be set after those two.
      buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
      buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
      
      if (mCreo != null) {
         
         initWidgets(mCreo, mContext);
      }
      
   }
   
   /**
    * Same setup as the other constructor, plus the item.
    */
   public CreoSceneSprite(Item item, TextureRegion[] creoUpBackground, Creo creo, MyScene scene, EvoCreoMain context, OnTouchListener listener)
   {
      frames = new TextureRegionDrawable[4];
      buttonStyle = new ButtonStyle();
      
      this.setSize(creoUpBackground[0].getRegionWidth(), creoUpBackground[0].getRegionHeight());
      
      mContext = context;
      
      mCreo = creo;
      
      mIsPlayer = mCreo.mIsPlayer;
      
      /*
       * Boon badges; the condition list is created with the badges
       */
      mBoonSpritesAttached = new ArrayList<>();
      
      mScene = scene;
      
      touchListener = listener;

      this.item = item;
      hasItem = true;
      
      for (int length = 0; length < creoUpBackground.length; length++) {
         frames[length] = new TextureRegionDrawable(creoUpBackground[length]);
      }
      
      buttonStyle.up = frames[0];
      buttonStyle.down = frames[1];
      buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
      buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
      
      if (mCreo != null) {
         
         initWidgets(mCreo, mContext);
         
         // Must follow initWidgets because it writes into nameLabel, replacing the creature's name
         // with a compatibility verdict.
         updateMoveAbility(mCreo, item, mScene, mContext, listener);
      }
      
   }
   
   /**
    * Detaches and clears every badge, bar and label, then empties the badge collections. The map
    * values are copied into arrays before iterating.
    */
   public void delete() {
      if (boonBadges != null) {
         
         for (BattleBadgeSprite badge : boonBadges.values().toArray(new BattleBadgeSprite[0]))
         {
            badge.remove();
            badge.clear();
         }
      }
      
      if (mBoonSpritesAttached != null) {
         
         for (int index = 0, size = mBoonSpritesAttached.size(); index < size; index++)
         {
            BattleBadgeSprite badge = mBoonSpritesAttached.get(index);
            badge.remove();
            badge.clear();
         }
      }
      
      if (conditionBadges != null) {
         
         for (BattleBadgeSprite badge : conditionBadges.values().toArray(new BattleBadgeSprite[0]))
         {
            badge.remove();
            badge.clear();
         }
      }
      
      if (mConditionSpritesAttached != null) {
         
         for (int index = 0, size = mConditionSpritesAttached.size(); index < size; index++ ) {
            BattleBadgeSprite sprite = mConditionSpritesAttached.get(index);
            sprite.clear();
            sprite.remove();
         }
      }
      
      if (healthBar != null) {
         healthBar.clear();
         healthBar.remove();
      }
      
      if (nameLabel != null) {
         nameLabel.clear();
         nameLabel.remove();
      }

      if (levelLabel != null) {
         levelLabel.clear();
         levelLabel.remove();
      }
      
      if (mBoonSpritesAttached != null) {
         mBoonSpritesAttached.clear();
      }
      
      if (mConditionSpritesAttached != null) {
         mConditionSpritesAttached.clear();
      }
      
      if (conditionBadges != null) {
         conditionBadges.clear();
      }
      
      if (boonBadges != null) {
         boonBadges.clear();
      }

      // Once these fields are null, every update method would dereference null, so the sprite must
      // not be reused after delete.
      mContext = null;
      mCreo = null;
      conditionBadges = null;
      mConditionSpritesAttached = null;
      boonBadges = null;
      mBoonSpritesAttached = null;
      healthBar = null;
      nameLabel = null;
      levelLabel = null;
   }

   public void setTouchHandler(OnTouchListener listener)
   {
      touchListener = listener;
   }

   /**
    * Refreshes everything from the current mCreo: labels, icon speed (stopped first so play starts
    * over with the new delays), and the health bar for the player side only. It then drops badges
    * for conditions and boons the creature no longer has. Newly gained states are not added here;
    * updateConditionBadgesOf and updateBoonBadgesOf do that.
    */
   public void updateCreoSpriteInfo()
   {
      nameLabel.setText(mCreo.getName());
      levelLabel.setText(Integer.toString(mCreo.mCurrentLevel));
      
      creoImage.stop();
      
      playIconAnimation(creoImage);
      
      if(mIsPlayer){
         healthBar.setBarScale((float) mCreo.mCurrentHP / (float) mCreo.mTotalHP);
      }

      removeStaleConditions(new SceneSpriteFinishListener(this));
      
      removeStaleBoons(new SceneSpriteUpdateListener(this));
   }
   
   /**
    * Swaps in another creature, reloads the icon texture for it including its alternate color,
    * then runs the normal refresh.
    */
   public void updateCreoSpriteInfoFull(Creo creo)
   {
      mCreo = creo;
      
      creoImage.update( creo.getID().getWorldTexture(mContext, creo.mAltColor) );
      
      updateCreoSpriteInfo();
   }

   /**
    * Reskins the ButtonStyle object that was handed to the menu button: normal frames while HP is
    * above zero, frames 2 and 3 otherwise. The checked variants are regenerated from whichever
    * pair is chosen.
    */
   public void updateProjection()
   {
     if (mCreo.mCurrentHP > 0) {
        buttonStyle.up = frames[0];
        buttonStyle.down = frames[1];
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
     }
     else {
        buttonStyle.up = frames[2];
        buttonStyle.down = frames[3];
        buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
        buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);
     }
   }

   public void updateName()
   {
      // Centres the label on half the group width using its preferred width times the font scale;
      // e.g. width 80 and preferred width 30 at scale 1 gives x = 40 - 15 = 25.
      int nameXCoordinate = (int) (getWidth() * (1/2f));
      nameLabel.setText(mCreo.getName());
      
      int nameYCoordinate = 43;

      nameLabel.setPosition(nameXCoordinate - (int) (nameLabel.getPrefWidth() * nameLabel.getFontScaleX() * 0.5f), nameYCoordinate);
   }

   private void playIconAnimation(AnimatedImage creoImage2)
   {
      // Maps the HP fraction to a delay from 1 to 10: 45 of 100 HP gives (int)4.5 + 1 = 5, 0 HP
      // gives 1, and full HP gives 11, which is capped to 10. Both frames get the same delay.
      int IconAnimationCycle = (int) (10f * mCreo.mCurrentHP / mCreo.mTotalHP) + 1;
      
      if(IconAnimationCycle > 10){
         IconAnimationCycle = 10;
      }
      
      float[] delays = new float[] {IconAnimationCycle, IconAnimationCycle};
      
      creoImage2.play(delays, ICON_FRAMES);
   }

   private void initWidgets(Creo creo, EvoCreoMain context)
   {      
      // Ypos sits 15% up the group plus 3 pixels, e.g. height 60 gives 12. The icon is centred on
      // Xpos by subtracting half its scaled width.
      int Xpos = (int) (getWidth() * (1/2f));
      int Ypos = (int) (getHeight() * (0.15f/1f) + 3);
      int nameXoffSet = (int) (getWidth() * (1/2f));
      
      // The button is added first, so it is drawn beneath the bars, badges, icon and labels added
      // after it. Those all have touch disabled, so taps fall through to the button.
      menuButton = new SceneSpriteMenuButton(this, buttonStyle, context);
      
      creoImage = new AnimatedImage(creo.getID().getWorldTexture(context, creo.mAltColor));
      creoImage.setTouchable(Touchable.disabled);
      playIconAnimation(creoImage);
      
      creoImage.setOrigin(0f, 0f);
      creoImage.setPosition(Xpos - creoImage.getWidth() * creoImage.getScaleX()* (0.5f) , Ypos);
      
      nameLabel = new ShiftLabel(creo.getName(), new LabelStyle( mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT), context);
      nameLabel.setTouchable(Touchable.disabled);
     
      levelLabel = new ShiftLabel(Integer.toString(creo.mCurrentLevel), new LabelStyle( mContext.mAssetManager.mFont, new Color(GameConstants.COLOR_WHITE_TEXT)), context);

      nameLabel.setPosition(nameXoffSet - (int) (nameLabel.getWidth() * nameLabel.getFontScaleX() * 0.5f), 44);
      levelLabel.setPosition(35, -2);
      levelLabel.setTouchable(Touchable.disabled);

      addActor(menuButton);

      initBars(creo, mScene, context, touchListener);

      addActor(creoImage);
      addActor(nameLabel);
      addActor(levelLabel);
   }
   

   private void initBars(Creo creo, MyScene scene, EvoCreoMain context, OnTouchListener listener)
   {
      // The badge maps must exist before updateConditionBadges and updateBoonBadges look badges up
      // in them.
      createBadges();
      
      float HealthLength = (float) creo.mCurrentHP / (float) creo.mTotalHP;

      //HealthBar
      healthBar = new HealthBar(4, 57, HealthLength, creo, context.mAssetManager.mCreoSceneAssets.mTiledTexture.get("creo_storage_HP"), false, false, context);
      addActor(healthBar);
      healthBar.setTouchable(Touchable.disabled);
      
      // Share of the experience needed for the next level already earned, used as the XP bar's
      // starting scale.
      float XPLength = creo.mEXPGainedFromCurrentLevel / CreoMethodsExperience.getExperienceToNextLevel(creo, context);
      
      xpBar = new DisplayBar(35, 57, XPLength, mContext.mAssetManager.mCreoSceneAssets.mTexture.get("creo_storage_xp"), false, false, mContext);
      xpBar.setOrigin(0, 0);
      addActor(xpBar);
      xpBar.setTouchable(Touchable.disabled);
      
      updateConditionBadges(creo);
      updateBoonBadges(creo);

   }
   
   /**
    * Checks party slots from index 1 onward, skipping null ones. Each check overwrites the name
    * label with ABLE or NOT ABLE and shrinks it, so the label ends up showing the verdict for the
    * last non-null slot. EMove_ID.valueOf throws IllegalArgumentException unless the item ID's
    * name matches a move constant.
    */
   private void updateMoveAbility(Creo creo, Item item, MyScene scene, EvoCreoMain context, OnTouchListener listener){
      for (int index = 1; index < mContext.mSceneManager.mWorldScene.getPlayerParty().length; index++) 
      {
         if(mContext.mSceneManager.mWorldScene.getPlayerParty()[index] != null){
            
            String isCompatable = "";
            
            if(mContext.mSceneManager.mWorldScene.getPlayerParty()[index].getMovesCompatible(context).equals(EMove_ID.valueOf(item.getItemID().toString()))){
               isCompatable = "ABLE";
            }
            
            else{
               isCompatable = "NOT ABLE";
            }
            
            
            nameLabel.setText(isCompatable);
            
            nameLabel.setOrigin(0, 0);
            
            nameLabel.setScale(0.65f);
         }
      }
   }

   public static void updateConditionBadgesOf(CreoSceneSprite sprite, Creo creo) {
      sprite.updateConditionBadges(creo);
   }

   /**
    * Appends a badge for each non-NONE condition not already shown, keeping earlier badges in
    * their slots, then lays out the whole list. Badges stack downward 11 pixels apart from y 24 at
    * x 52: slot 0 at 24, slot 1 at 13, slot 2 at 2.
    */
   private void updateConditionBadges(Creo creo)
   {
      for (int index = 0; index < creo.mConditions.keySet().size(); index++)
      {
         ArrayList<EConditions> list = new ArrayList<>(creo.mConditions.keySet());
         
         if (!list.get(index).equals(EConditions.NONE))
         {
            if (!mConditionSpritesAttached.contains(conditionBadges.get(list.get(index))))
            {
               mConditionSpritesAttached.add(conditionBadges.get(list.get(index)));
            }
         }
      }
      
      for (int index = 0, size = mConditionSpritesAttached.size(); index < size; index++)
      {
         BattleBadgeSprite sprite = mConditionSpritesAttached.get(index);
         sprite.setPosition(52, 24 - 11 * index);
         sprite.setOrigin(0f, 0f);
         sprite.setVisible(true);
         
         // Hidden badges remain children of the group after removeStaleConditions, so this check
         // keeps a reused badge from being added twice.
         if (!sprite.hasParent())
         {
            addActor(sprite);
         }
         sprite.setTouchable(Touchable.disabled);
         // Condition badges use frame 0 and boon badges use frame 1.
         sprite.setCurrentFrame(0);
      }
   }

   /**
    * Collects badges whose condition the creature no longer has and removes them after the scan,
    * since removing inside the index loop would skip the next entry. Removed badges are only
    * hidden, not detached from the group. The listener is notified once, even when nothing
    * changed.
    */
   private void removeStaleConditions(OnStatusUpdateListener finishListener)
   {
      ArrayList<BattleBadgeSprite> toRemove = new ArrayList<>();
      ArrayList<EConditions> creoConditions = new ArrayList<>(mCreo.mConditions.keySet());
      BattleBadgeSprite sprite;
      
      for (int index = 0; index < mConditionSpritesAttached.size(); index++)
      {
         if (!creoConditions.contains(mConditionSpritesAttached.get(index).getConditions()))
         {
            mConditionSpritesAttached.get(index).setVisible(false);
            sprite = mConditionSpritesAttached.get(index);
            toRemove.add(sprite);
         }
      }
      
      for (BattleBadgeSprite removeItem : toRemove)
      {
         mConditionSpritesAttached.remove(removeItem);
      }
      
      finishListener.onFinish();
   }

   public static void updateBoonBadgesOf(CreoSceneSprite sprite, Creo creo) {
      sprite.updateBoonBadges(creo);
   }

   /**
    * Same as updateConditionBadges but for boons, with the stack at x 2.
    */
   private void updateBoonBadges(Creo creo)
   {
      for (int index = 0; index < creo.mBoons.keySet().size(); index++)
      {
         ArrayList<EBoons> list = new ArrayList<>(creo.mBoons.keySet());
         
         if (!list.get(index).equals(EBoons.NONE))
         {
            if (!mBoonSpritesAttached.contains(boonBadges.get(list.get(index))))
            {
               mBoonSpritesAttached.add(boonBadges.get(list.get(index)));
            }
         }
      }
      
      for (int index = 0, size = mBoonSpritesAttached.size(); index < size; index++)
      {
         BattleBadgeSprite sprite = mBoonSpritesAttached.get(index);
         sprite.setPosition(2, 24 - 11 * index);
         sprite.setVisible(true);
         
         if (!sprite.hasParent())
         {
            addActor(sprite);
         }
         sprite.setTouchable(Touchable.disabled);
         sprite.setCurrentFrame(1);
      }
   }

   /**
    * Same two-pass removal as removeStaleConditions. The cached size stays valid because nothing
    * is removed until the first loop ends.
    */
   private void removeStaleBoons(OnStatusUpdateListener finishListener)
   {
      ArrayList<BattleBadgeSprite> toRemove = new ArrayList<>();
      ArrayList<EBoons> creoBoons = new ArrayList<>(mCreo.mBoons.keySet());
      
      for (int index = 0, size = mBoonSpritesAttached.size(); index < size; index++)
      {
         if (!creoBoons.contains(mBoonSpritesAttached.get(index).getBoons()))
         {
            mBoonSpritesAttached.get(index).setVisible(false);
            BattleBadgeSprite sprite = mBoonSpritesAttached.get(index);
            toRemove.add(sprite);
         }
      }
      
      for (int index = 0, size = toRemove.size(); index < size; index++)
      {
         mBoonSpritesAttached.remove(toRemove.get(index));
      }
      
      finishListener.onFinish();
   }
   
   /**
    * Builds one badge per enum value, once, for reuse. NONE gets no badge, and for conditions ALL
    * gets none either. Also creates the empty list of attached conditions.
    */
   private void createBadges()
   {
      conditionBadges = new HashMap<>();
      for (EConditions condition : EConditions.values())
      {
         if (!condition.equals(EConditions.NONE) 
               && !condition.equals(EConditions.ALL))
         {
            BattleBadgeSprite badge = new BattleBadgeSprite(condition, mContext);  
            badge.setOrigin(0, 0);
            conditionBadges.put(condition, badge);
         }
      }
      mConditionSpritesAttached = new ArrayList<BattleBadgeSprite>();

      boonBadges = new HashMap<>();
      for (EBoons boon : EBoons.values())
      {
         if (!boon.equals(EBoons.NONE))
         {
            BattleBadgeSprite badge = new BattleBadgeSprite(boon, mContext);  
            badge.setOrigin(0, 0);
            boonBadges.put(boon, badge);
         }
      }
   }
   
   /**
    * Sets the creature's HP first, then moves the bar to the same value with no completion
    * callback.
    */
   public void setHealth(int healthLength) {
      CreoMethodsHP.setCurrentHP(mCreo, healthLength);
      
      healthBar.setHealth(healthLength, null);
   }

   /**
    * Same update, but the caller's listener is handed to the bar wrapped together with this
    * sprite.
    */
   public void setHealth(int healthLength, OnStatusUpdateListener finishListener)
   {
      CreoMethodsHP.setCurrentHP(mCreo, healthLength);
      
      healthBar.setHealth(healthLength, new SceneSpriteChainedListener(this, finishListener));
   
   }

   /**
    * Only rescales the bar; the creature's experience is left unchanged.
    */
   public void setEXPBarLength(float xpBarLength)
   {
      xpBar.setBarScale(xpBarLength);
   }

   public Creo getCreo()
   {
      return mCreo;
   }
   
   public String getTag() { return TAG; }

   public IMenuButton getButton()
   {
     return menuButton;
   }
}
