/*
 * Builds the player information panel as one group of actors drawn over a background texture: an
 * avatar portrait with an experience bar, labels for name, money, location, play time and level,
 * the collected key pieces, two ability counters and a back button. The constructor attaches these
 * sections in a fixed order, and every value shown is read from the save manager held by the main
 * context. Tapping the portrait area opens an avatar selection overlay. Choosing an item there
 * calls setAvatar, which writes the choice to the save, replaces the portrait and updates the
 * overworld player sprite. Tapping the ability area steers the scene's menu to the right, and the
 * back button forwards to the scene's own back handling.
 */
package dratalor.evocreo.sprite.PlayerInfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.scene.PlayerInfoScene;
import dratalor.evocreo.scene.SelectionBoxScene;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.TreeMap;

public class PlayerInfoSceneItem extends GroupImage{


    /**
     * Position of the back button inside this panel, in libGDX coordinates where y grows upward
     * from the bottom edge.
     */
    public static final int BACK_X = 8;
    public static final int BACK_Y = 10;
    protected static final String TAG = PlayerInfoSceneItem.class.getSimpleName();

    //Creo Element Colors
    public static final Color FIRE_RED = new Color(1, 0, 0, 1f);
    public static final Color WATER_BLUE = new Color(1, 0, 0, 1f);
    public static final Color AIR_WHITE = new Color(1, 0, 0, 1f);
    public static final Color EARTH_BROWN = new Color(1, 0, 0, 1f);
    public static final Color ELECTRIC_YELLOW = new Color(1, 0, 0, 1f);
    public static final Color ICE_BLUE = new Color(1, 0, 0, 1f);
    public static final Color NATURE_GREEN = new Color(1, 0, 0, 1f);
    public static final Color NORMAL_GREY = new Color(1, 0, 0, 1f);
    public static final Color DARK_PURPLE = new Color(1, 0, 0, 1f);
    public static final Color LIGHT_BLUE_WHITE = new Color(1, 0, 0, 1f);
    private EvoCreoMain mContext;
    private PlayerInfoScene mScene;
    public MenuButtonGroup menuGroup;
    private static final int LOYALTY_LOW = 1;
    private ShiftLabel mAbilityPoints;
    private ShiftLabel mAbilityUnlocked;
    private SelectionBoxScene mAvatarSelection;
    private AnimatedImage mPlayerImage;
    private MenuButton mBackButton;

    /**
     * Order matters here. menuGroup must be copied from the scene before attachBackButton, which
     * adds the button to it. attachImage creates mAvatarSelection, which the portrait listener and
     * getAvatarButtons use. attachAbility creates the two labels that updateAbilityText rewrites,
     * so that method must not run before construction ends.
     */
    public PlayerInfoSceneItem(PlayerInfoScene screen, EvoCreoMain context ) {
        super(context.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("Player Info Background"),context);
        mContext = context;
        mScene = screen;
        menuGroup = mScene.mMenuGroup;
        attachImage();
        attachGeneralInfo();
        attachZenithKey();
        attachAbility();
        mBackButton = attachBackButton();
    }

    /**
     * After this runs, mScene and mContext are null. Any later call to backProcedure,
     * updateAbilityText or setAvatar, or any listener that uses them, throws a
     * NullPointerException, so call this only once the panel is out of use.
     */
    public void onDetached() {
        this.delete();
        mScene = null;
        mContext = null;
    }

    public void backProcedure() {
        mScene.onBackButtonPressed();
    }

    /**
     * Rebuilds both ability labels from current save data the same way attachAbility first builds
     * them: a localized prefix with the number appended. For example, three entries in
     * SINGLEPLAYER_ABILITY give the "LabelUnlocked" text followed by 3. The labels keep the x
     * position computed from their first width, so a text that grows is not centered again.
     */
    public void updateAbilityText() {
        String unlockedText = mContext.mLanguageManager.getString("LabelUnlocked");
        int unlockedSize = mContext.mSaveManager.SINGLEPLAYER_ABILITY.size();
        unlockedText += unlockedSize;
        mAbilityUnlocked.setText(unlockedText);

        String pointsText = mContext.mLanguageManager.getString("LabelPoints");
        int pointsLeft = PlayerMethods.pointsAvailable(mContext);
        pointsText+= pointsLeft;
        mAbilityPoints.setText(pointsText);
    }

    private void attachAbility() {
        // This 74 by 68 group has no picture of its own and acts only as the tap target for the
        // ability section. A click moves the scene's player info menu to the right.
        Group abilityHolder = new Group();
        abilityHolder.setSize(74,68);
        abilityHolder.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                mScene.mPlayerInfoMenu.manualDirection(EDirections.RIGHT);
                super.clicked(event, x, y);
            }
        });

        AnimatedImage arrow = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        // The arrow sits flush with the holder's right edge, one unit above its bottom.
        arrow.setPosition(abilityHolder.getWidth() - arrow.getWidth(),1);
        arrow.play(2);
        abilityHolder.addActor(arrow);

        // At (4, 74) the holder spans x 4 to 78 and y 74 to 142, which covers all three ability
        // labels placed below.
        abilityHolder.setPosition(4, 74);

        this.addActor(abilityHolder);

        //Labels

        //Label Style
        TextButton.TextButtonStyle buttonstyle = new TextButton.TextButtonStyle();
        buttonstyle.font = mContext.mAssetManager.mFont;
        buttonstyle.fontColor = GameConstants.COLOR_WHITE_TEXT;
        buttonstyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonstyle.checkedOverFontColor = buttonstyle.downFontColor;

        ShiftLabel abilityLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelAbility"),mContext.whiteLabelStyle,mContext);
        this.addActor(abilityLabel);
        // Centers the label on x 41, the middle of the holder (4 + 74 / 2). The int cast snaps it
        // to a whole pixel; a label 30 wide lands at x 26.
        abilityLabel.setPosition((int)(41 - abilityLabel.getWidth()/2),122);
        // Hit testing checks children from last added to first. A disabled label is skipped, so a
        // tap on it falls through to abilityHolder underneath and still triggers the menu move.
        abilityLabel.setTouchable(Touchable.disabled);

        //Abilities Unlocked
        String unlockedText = mContext.mLanguageManager.getString("LabelUnlocked");
        int unlockedSize = mContext.mSaveManager.SINGLEPLAYER_ABILITY.size();
        unlockedText += unlockedSize;
        mAbilityUnlocked = new ShiftLabel(unlockedText,mContext.whiteLabelStyle,mContext);
        this.addActor(mAbilityUnlocked);
        mAbilityUnlocked.setPosition((int)(41 - mAbilityUnlocked.getWidth()/2),105);
        mAbilityUnlocked.setTouchable(Touchable.disabled);

        //Points Available
        String pointsText = mContext.mLanguageManager.getString("LabelPoints");
        int pointsLeft = PlayerMethods.pointsAvailable(mContext);
        pointsText+= pointsLeft;
        mAbilityPoints = new ShiftLabel(pointsText,mContext.whiteLabelStyle,mContext);
        this.addActor(mAbilityPoints);
        mAbilityPoints.setPosition((int)(41 - mAbilityPoints.getWidth()/2),88);
        mAbilityPoints.setTouchable(Touchable.disabled);
    }

    /**
     * Rebuilds the list items each time the overlay opens, so the highlight follows the current
     * avatar and the list reflects the current contents of AVATAR_AVAILABLE. The height is the
     * background region's height less 4; a region 100 high gives 96.
     */
    private void updateAvatarSelection(){
        ArrayList<GroupListItem> avatarButtons = getAvatarButtons();
        mAvatarSelection.create(3,14,20,avatarButtons,true);
        mAvatarSelection.setDimensions(2,2,(int)mAvatarSelection.getListBox().getWidth(),(mAvatarSelection.getBackgroundTexture().getRegionHeight() -4));
    }

    private void attachImage() {
        //player image
        Group avatarHolder = new Group();
        avatarHolder.setSize(74,80);
        // On tap, the items are rebuilt first, then the selection box becomes the scene's overlay,
        // and only then is the list shown, so it never shows stale entries.
        avatarHolder.addListener(new ClickListener(){

            @Override
            public void clicked(InputEvent event, float x, float y) {
                updateAvatarSelection();
                mScene.setOverlayScreen(mAvatarSelection,false);
                mAvatarSelection.showList();
                super.clicked(event, x, y);
            }
        });

        AnimatedImage arrow = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        arrow.setPosition(avatarHolder.getWidth() - arrow.getWidth(),1);
        arrow.play(2);
        avatarHolder.addActor(arrow);

        avatarHolder.setPosition(161,64);
        this.addActor(avatarHolder);

        // The selection box is created once here. Later openings only repeat create and
        // setDimensions through updateAvatarSelection.
        mAvatarSelection = new SelectionBoxScene(mContext.mAssetManager.mGeneralAssets.mTexture.get("Selection Back"),mContext);
        ArrayList<GroupListItem> avatarButtons = getAvatarButtons();
        mAvatarSelection.create(3,14,20,avatarButtons,true);
        mAvatarSelection.setDimensions(2,2,(int)mAvatarSelection.getListBox().getWidth(),(mAvatarSelection.getBackgroundTexture().getRegionHeight() -4));

        mPlayerImage = new AnimatedImage(mContext.mSaveManager.SINGLEPLAYER_AVATAR.getBattleTextureRegion(true,mContext));
        mPlayerImage.play(10);
        // The portrait is added after avatarHolder, so it must ignore touches for taps on it to
        // reach the holder's listener.
        mPlayerImage.setTouchable(Touchable.disabled);

        Image xpbar = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("XP bar"));

        this.addActor(mPlayerImage);
        this.addActor(xpbar);

        xpbar.setPosition(177,58);
        // Centers the scaled portrait on x 200. A frame 48 wide at scale 1 is placed at x 176.
        mPlayerImage.setPosition((int)(200 - mPlayerImage.getWidth() * mPlayerImage.getScaleX()/2),63);

        // With the origin at the left edge, scaling on x shortens the bar toward its left end,
        // which stays at x 177.
        xpbar.setOrigin(0,0);

        // The fill is current experience over the amount the level needs. For example, 150 of 600
        // gives 0.25, a quarter-length bar. The two checks below keep values above 1 or below 0
        // inside the bar's full range.
        float ratio = (float)mContext.mSaveManager.SINGLEPLAYER_EXP/(float)CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD,mContext.mSaveManager.SINGLEPLAYER_LEVEL,mContext);

        if (ratio > 1f){
            ratio = 1f;
        }
        if (ratio < 0f){
            ratio = 0f;
        }
        xpbar.setScaleX(ratio);
    }

    private void attachGeneralInfo() {
        //Label Style
        TextButton.TextButtonStyle buttonstyle = new TextButton.TextButtonStyle();
        buttonstyle.font = mContext.mAssetManager.mFont;
        buttonstyle.fontColor = GameConstants.COLOR_WHITE_TEXT;
        buttonstyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonstyle.checkedOverFontColor = buttonstyle.downFontColor;

        int ExpToNextLevel = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext) - mContext.mSaveManager.SINGLEPLAYER_EXP;

        ShiftLabel mPlayerNameLabel = new ShiftLabel(mContext.mSaveManager.PLAYER_NAME,mContext.blackLabelStyle,mContext);
        ShiftLabel mMoneyLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelMoney")+ Integer.toString(mContext.mSaveManager.PLAYER_MONEY),mContext.blackLabelStyle,mContext);
        ShiftLabel mLocationLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLocation")+ WordUtil.IDMap(mContext.mSaveManager.MAP_INDEX.truncate()),mContext.blackLabelStyle,mContext);
        ShiftLabel mLevelLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLevel")+ mContext.mSaveManager.SINGLEPLAYER_LEVEL,mContext.blackLabelStyle,mContext);

        //Get formatted time
        float timePlayed = mContext.mSaveManager.PLAY_TIME;
        int hours = (int)(timePlayed / 3600);
        timePlayed = timePlayed % 3600;
        int minutes = (int)(timePlayed/60);
        timePlayed = timePlayed % 60;
        int seconds = (int)(timePlayed);
        String timeformatted;
        if (hours == 0 && minutes == 0 && seconds == 0){
            timeformatted = "--:--:--";
        }else{
            timeformatted = hours + ":"+ minutes + ":"+ seconds;
        }

        ShiftLabel mTimeLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelTime")+ timeformatted,mContext.blackLabelStyle,mContext);

        this.addActor(mPlayerNameLabel);
        this.addActor(mMoneyLabel);
        this.addActor(mLocationLabel);
        this.addActor(mTimeLabel);
        this.addActor(mLevelLabel);

        // The five info labels form a column at x 86, spaced 15 units apart from y 125 down to 65.
        mPlayerNameLabel.setPosition(86,125);
        mTimeLabel.setPosition(86,110);
        mMoneyLabel.setPosition(86,95);
        mLocationLabel.setPosition(86,80);
        mLevelLabel.setPosition(86,65);
    }

    private void attachZenithKey() {
        //Label Style
        TextButton.TextButtonStyle buttonstyle = new TextButton.TextButtonStyle();
        buttonstyle.font = mContext.mAssetManager.mFont;
        buttonstyle.fontColor = GameConstants.COLOR_WHITE_TEXT;
        buttonstyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonstyle.checkedOverFontColor = buttonstyle.downFontColor;

        ShiftLabel mZenithKeyLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelZenithKey"),mContext.whiteLabelStyle,mContext);
        this.addActor(mZenithKeyLabel);
        // Centered on x 122, the same center used for the key pieces below.
        mZenithKeyLabel.setPosition((int)(122 - mZenithKeyLabel.getWidth()/2),47);

        TreeMap<EItem_ID, ?> keyList = mContext.mSaveManager.KEY_ITEMS;

        // KEY_ITEMS is a TreeMap with enum keys, so its key set iterates in declaration order.
        // Keys other than the six ZENITH_KEY values leave zenithKeysPiece null and are skipped.
        ArrayList<EItem_ID> itemIDList = new ArrayList<>(keyList.keySet());
        for (int i = 0; i < itemIDList.size(); i++){
            EItem_ID id = itemIDList.get(i);

            Image zenithKeysPiece = null;
            // Each collected key uses its own frame, 0 to 5, of the "ZK RAD" tile set. Every piece
            // is drawn at the same spot, centered on x 122 at y 10, so the collected pieces
            // overlap there.
            switch (id){
                case ZENITH_KEY_1:
                    zenithKeysPiece = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[0]);
                    break;
                case ZENITH_KEY_2:
                    zenithKeysPiece = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[1]);
                    break;
                case ZENITH_KEY_3:
                    zenithKeysPiece = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[2]);
                    break;
                case ZENITH_KEY_4:
                    zenithKeysPiece = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[3]);
                    break;
                case ZENITH_KEY_5:
                    zenithKeysPiece = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[4]);
                    break;
                case ZENITH_KEY_6:
                    zenithKeysPiece = new Image(mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("ZK RAD")[5]);
                    break;
            }

            if (zenithKeysPiece != null){
                this.addActor(zenithKeysPiece);
                zenithKeysPiece.setPosition((int)(122 - zenithKeysPiece.getWidth() * zenithKeysPiece.getScaleX()/2),10);
            }
        }
    }

    /**
     * Frames 0 and 1 of the tile set become the up and down drawables. The checked drawables are
     * derived from this style by GeneralMethods. Adding the button to menuGroup places it in the
     * menu group shared with the scene.
     */
    private MenuButton attachBackButton(){
        TextureRegion[] buttons = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(buttons[0]);
        style.down = new TextureRegionDrawable(buttons[1]);

        style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mContext);
        style.checked = GeneralMethods.getcheckedTexture(style,mContext);

        MenuButton backButton = new MenuButton(style,mContext){
            @Override
            public void onActivate() {
                super.onActivate();
                backProcedure();
            }
        };
        this.addActor(backButton);
        backButton.setPosition(BACK_X,BACK_Y);
        menuGroup.add(backButton);
        return backButton;
    }

    /**
     * The save is written first because updateOverworldSprite reads SINGLEPLAYER_AVATAR back from
     * it. The old portrait is removed from this group and its actions and listeners are cleared.
     * The new portrait is added after all other children, so it now draws above them, including
     * the experience bar.
     */
    protected void setAvatar(ENPC_Type avatar){
        mContext.mSaveManager.SINGLEPLAYER_AVATAR = avatar;
        if(mPlayerImage != null) {
            mPlayerImage.remove();
            mPlayerImage.clear();
        }

        mPlayerImage = new AnimatedImage(avatar.getBattleTextureRegion(true,mContext));
        mPlayerImage.play(10);
        this.addActor(mPlayerImage);
        // Keeps the new portrait from blocking taps on avatarHolder, as in attachImage.
        mPlayerImage.setTouchable(Touchable.disabled);
        mPlayerImage.setPosition((int)(200 - mPlayerImage.getWidth() * mPlayerImage.getScaleX()/2),63);
        updateOverworldSprite();
    }

    /**
     * Swaps the world scene's player sprite to the new avatar's world frames and shows frame 1.
     * The same index is used for the list preview in getAvatarButtons.
     */
    private void updateOverworldSprite(){
        TextureRegion[] frames = mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(mContext);
        mContext.mSceneManager.mWorldScene.getPlayerSprite().getAnimatedImage().update(frames);
        mContext.mSceneManager.mWorldScene.getPlayerSprite().getAnimatedImage().setCurrentFrame(1);
    }

    /**
     * Returns one selectable item for each entry in AVATAR_AVAILABLE, in its iteration order; an
     * empty collection gives an empty list. Each item captures its own final iNPCType.
     */
    public ArrayList<GroupListItem> getAvatarButtons(){
        ArrayList<GroupListItem> buttons = new ArrayList<>();

        for (final ENPC_Type iNPCType : mContext.mSaveManager.AVATAR_AVAILABLE){
            GroupList.GroupListStyle buttonStyle = new GroupList.GroupListStyle();
            buttonStyle.unselected = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[0]);
            buttonStyle.selected = new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Selection item")[1]);
            GroupListItem item = new GroupListItem(buttonStyle,mContext){

                @Override
                public void onActivate() {

                    // The avatar is applied at once. The overlay is cleared and touch re-enabled
                    // only in the hide callback, after the list has finished hiding.
                    setAvatar(iNPCType);
                    mAvatarSelection.hideList(new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            mScene.setOverlayScreen(null,true);
                            mScene.enableTouch();
                        }
                    });
                }
            };

                Image sprite = new Image(iNPCType.getWorldTextureRegion(mContext)[1]);
                // The preview sprite is centered horizontally in the item, three units above its
                // bottom.
                sprite.setPosition(item.getWidth()*0.5f - sprite.getWidth()*0.5f,3);
                item.addActor(sprite);
                buttons.add(item);

            //Name Text
            ShiftLabel label = new ShiftLabel(WordUtil.IDNameCaps(iNPCType.toString()),mContext.whiteLabelStyle,mContext);
            label.setOrigin(0,0);
            label.setAlignment(Align.center);
            label.setFontScale(mContext.scaleLabelInfo);
                // The width is divided by the font scale so that, once scaled, the label spans the
                // item's width. For example, an item 60 wide at scale 0.5 gets a label width of
                // 120, which draws as 60. Wrapping lets long names break within that width.
                label.setWidth(item.getWidth()*(1/label.getFontScaleY()));
            label.setWrap(true);
            Table labelTable = new Table();
            // The left padding is half the item width minus half the label width. The table cell
            // below is given the same unscaled width as the label.
            labelTable.left().top().padLeft(item.getWidth()/2 - label.getWidth()/2).padTop(0);

            labelTable.add(label).width(item.getWidth()*(1/label.getFontScaleY()));
            item.addActor(labelTable);

            // Only the entry matching the current single-player avatar is highlighted.
            if (mContext.mSaveManager.SINGLEPLAYER_AVATAR == iNPCType){
                item.highlight();
            }

            item.toFront();
        }
        return buttons;
    }
}
