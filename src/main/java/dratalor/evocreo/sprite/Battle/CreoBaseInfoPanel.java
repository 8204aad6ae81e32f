/*
 * Builds and keeps up the battle info panel for one Creo. It holds a console image, rank stars, an
 * HP bar, a touch area, and a name tag with the name, level and HP labels; the name tag is placed
 * on the battle stage rather than in this group. The constructor creates one condition button and
 * one boon button per enum value and caches them. layoutConditions and layoutBoons then move the
 * Creo's current entries into active lists, sort them and place them. updateCreoInfo hides the
 * entries the Creo no longer has. Subclasses supply reveal and hide behaviour, and dispose nulls
 * nearly every field, so no other method may run after it.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.Special.BoonButton;
import dratalor.evocreo.menu.Button.Special.ConditionButton;
import dratalor.evocreo.menu.Button.Special.ElementButton;
import dratalor.evocreo.menu.Button.Special.HPButton;
import dratalor.evocreo.menu.Button.Special.NameButton;
import dratalor.evocreo.util.Comparator.SortBoonsByRemainingTurns;
import dratalor.evocreo.util.Comparator.SortConditionsByRemainingTurns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.CreoPanelTouchListener;
import unnamed.CurrentHPLabel;
import unnamed.TotalHPLabel;
import unnamed.ConditionsUpdateListener;
import unnamed.BoonsUpdateListener;

public abstract class CreoBaseInfoPanel extends GroupImage
{
    public static final float EXP_MAX_SCALE = 1.0f;
    protected static final float PANEL_DEFAULT_HIDE_DELAY = 0.5f;
    protected static final float PANEL_HIDE_DELAY = 4.0f;
    protected static final float PANEL_MOVE_DURATION = 0.5f;
    protected static final String TAG = CreoBaseInfoPanel.class.getSimpleName();
    public EvoCreoMain mContext;
    public Creo mCreo;
    public ShiftLabel mCurrentHPText, mTotalHPText;
    public ArrayList<IMenuButton> mPanelButtons;
    public CreoInfoBox mCreoInfoBox;
    /**
     * Invisible actor that takes the panel's touches; setDisableTouch switches it off by hiding
     * it.
     */
    public Actor mTouchEntity;
    public NameButton mNameButton;
    protected boolean mIsPlayer;
    protected IUpdateHandler mHPUpdateHandler;
    protected ShiftLabel mMonLevelText;
    protected HealthBar mHPBar;
    protected ShiftLabel mMonNameText;
    protected HPButton mHPButton;
    /**
     * Active lists hold, in display order, the cached buttons for entries the Creo currently has;
     * they are the same objects as the map values.
     */
    private ArrayList<ConditionButton> activeConditionButtons;
    private ArrayList<BoonButton> activeBoonButtons;
    /**
     * One cached button per enum value, built once in the constructor and reused across layouts
     * instead of recreated.
     */
    private HashMap<EConditions, ConditionButton> conditionButtons;
    private HashMap<EBoons, BoonButton> boonButtons;

    public CreoBaseInfoPanel(Creo pCreo, CreoInfoBox pCreoInfoBox, boolean pIsPlayer, EvoCreoMain pContext)
    {
        // The player's panel uses the left console texture and the opponent's uses the right one;
        // the name tag below follows the same rule.
        super(pIsPlayer ? pContext.mAssetManager.mBattleAssets.mBattleTexture.get("battle_console_left") : pContext.mAssetManager.mBattleAssets.mBattleTexture.get("battle_console_right"), pContext);

        this.mPanelButtons = new ArrayList<>();
        this.mContext = pContext;
        this.mCreo = pCreo;
        this.mIsPlayer = pIsPlayer;
        this.mCreoInfoBox = pCreoInfoBox;

        //create name tag, add to battleScene
        TextureRegion creoTag = pIsPlayer ? pContext.mAssetManager.mBattleAssets.mBattleTexture.get("creo_nametag_Left") : pContext.mAssetManager.mBattleAssets.mBattleTexture.get("creo_nametag_Right");
        // The name tag goes onto the scene's main stage, not into this group, so it does not move
        // or scale with the panel; it starts hidden and offset by its own negative size.
        this.mNameButton = new NameButton(creoTag, this, this.mCreo, this.mContext);
        this.mNameButton.setPosition(-this.mNameButton.getWidth(), -this.mNameButton.getHeight());
        this.mContext.mSceneManager.mBattleScene.mSceneMainStage.addActor(this.mNameButton);
        this.mNameButton.setVisible(false);

        // add Rank stars
        for (int r = 0; r < 10; r++)
        {
            // Star r is drawn only while r + 1 <= rank, so rank 8 draws stars 0 to 7; ranks above
            // 10 still draw only ten.
            if (r + 1 <= pCreo.getRank())
            {
                TextureRegion[] rankStar;
                // The first seven stars use the small texture and stars 7 to 9 the large one; for
                // rank 8, seven are small and the eighth is large.
                if (r < 7)
                    rankStar = this.mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("Rank star small");
                else {
                    rankStar = this.mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("Rank star");
                }

                AnimatedImage rankIcon = new AnimatedImage(rankStar);
                rankIcon.play(9);
                // Stars stack upward 8 units apart starting at 4, so star 7 sits at y = 60. They
                // sit at x = 38 on the player's panel and x = 0 on the opponent's.
                rankIcon.setY(4 + r * 8);
                rankIcon.setX(pIsPlayer ? 38 : 0);

                addActor(rankIcon);
            }

        }

        this.mHPButton = new HPButton(0, 0, this, this.mCreo, this.mContext);

        //add touch area
        this.mTouchEntity = new Actor();
        // The touch area is 1.5 times the panel's width and 5 units taller, shifted down 5, so it
        // also covers a strip just below the panel.
        this.mTouchEntity.setSize(getWidth() * 1.5f, getHeight() + 5);
        this.mTouchEntity.addListener(new CreoPanelTouchListener(this, pContext));
        this.mTouchEntity.setPosition(0.0f, -5.0f);

        addActor(this.mTouchEntity);

        //add HP bar
        TextureRegion[] hpFill = this.mContext.mAssetManager.mBattleAssets.mBattleTiledTexture.get("battle_console_enegry");
        this.mHPBar = new HealthBar(0.0f, 0.0f, this.mCreo, hpFill, true, this.mContext);
        // The bar takes no touches itself, so touches over it reach the touch area and buttons
        // instead.
        this.mHPBar.setTouchable(Touchable.disabled);
        this.conditionButtons = new HashMap();
        int lenC = EConditions.values().length;

        for (int i = 0; i < lenC; i++)
        {
            EConditions condition = EConditions.values()[i];

            // NONE and ALL get no button, so conditionButtons.get returns null for them.
            if ((!condition.equals(EConditions.NONE)) && (!condition.equals(EConditions.ALL)))
            {
                ConditionButton bf = new ConditionButton(0.0f, 0.0f, condition.getIconTextureRegion(this.mContext), this, condition, this.mContext);
                bf.setOrigin(0.0f, 0.0f);

                this.conditionButtons.put(condition, bf);
                // Every cached button goes into mPanelButtons here, although none is a child of
                // the panel until a layout attaches it.
                this.mPanelButtons.add(bf);
            }
        }
        this.activeConditionButtons = new ArrayList();

        this.boonButtons = new HashMap();

        int lenB = EBoons.values().length;

        for (int i = 0; i < lenB; i++)
        {
            EBoons boon = EBoons.values()[i];

            // NONE is the only boon without a button.
            if (!boon.equals(EBoons.NONE))
            {
                BoonButton bf = new BoonButton(0.0f, 0.0f, boon.getIconTextureRegion(this.mContext), this, boon, this.mContext);
                bf.setOrigin(0.0f, 0.0f);

                this.boonButtons.put(boon, bf);
                this.mPanelButtons.add(bf);
            }
        }
        this.activeBoonButtons = new ArrayList();

        this.mMonNameText = new ShiftLabel(pCreo.getName(), this.mContext.whiteLabelStyle, pContext);
        this.mMonLevelText = new ShiftLabel(Integer.toString(pCreo.mCurrentLevel), this.mContext.whiteLabelStyle, pContext);
        // The name label is offset left by its scaled width so that it ends at x = 0, where the
        // level label begins; the two meet at the name tag's origin.
        this.mMonNameText.setPosition(-this.mMonNameText.getWidth() * this.mMonNameText.getScaleX(), 10.0f);
        this.mMonLevelText.setPosition(0.0f, 10.0f);
        this.mMonNameText.setOrigin(0.0f, 0.0f);
        this.mMonLevelText.setOrigin(0.0f, 0.0f);

        // The two trailing spaces widen the current HP label, which leaves a gap before the total
        // once the label is offset by that width.
        this.mCurrentHPText = new CurrentHPLabel(this, pCreo.mCurrentHP + "  ", this.mContext.blackLabelStyle, pContext, pCreo);
        this.mTotalHPText = new TotalHPLabel(this, pCreo.mTotalHP + "", this.mContext.blackLabelStyle, pContext, pCreo);
        // The current HP label is right-aligned to x = 0 in the same way as the name, with the
        // total starting at 0.
        this.mCurrentHPText.setPosition(-this.mCurrentHPText.getWidth() * this.mCurrentHPText.getFontScaleX(), 1.0f);
        this.mTotalHPText.setPosition(0.0f, 1.0f);
        this.mCurrentHPText.setOrigin(0.0f, 0.0f);
        this.mTotalHPText.setOrigin(0.0f, 0.0f);

        // The labels are children of the name tag, so they move and show with it rather than with
        // the panel.
        this.mNameButton.addActor(this.mMonNameText);
        this.mNameButton.addActor(this.mMonLevelText);
        this.mNameButton.addActor(this.mCurrentHPText);
        this.mNameButton.addActor(this.mTotalHPText);

        addActor(this.mHPBar);
        addActor(this.mHPButton);

        this.mPanelButtons.add(this.mNameButton);
        this.mPanelButtons.add(this.mHPButton);

        // The first layout shows whatever conditions and boons the Creo already has when the panel
        // is built.
        layoutConditionsOf(this, pCreo);
        layoutBoonsOf(this, pCreo);
    }


    public abstract void revealPanel();

    public abstract void hidePanel();

    public abstract void hidePanel(float delay);

    public abstract void resetHideDuration();

    public abstract boolean isHidden();

    /**
     * These overrides only log a trace and then delegate, so the scaling and sizing behaviour
     * stays that of the parent.
     */
    @Override
    public void setScaleY(float pScaleY)
    {
        EvoCreoMain.trace("setScaleY");
        super.setScaleY(pScaleY);
    }

    @Override
    public void setScale(float pX, float pY)
    {
        EvoCreoMain.trace("setScale");
        super.setScale(pX, pY);
    }

    @Override
    public void setHeight(float pHeight)
    {
        EvoCreoMain.trace("setHeight");
        super.setHeight(pHeight);
    }

    public Creo getCreo()
    {
        return this.mCreo;
    }

    public HealthBar getHealthBar()
    {
        return this.mHPBar;
    }

    public NameButton getNameTagSprite()
    {
        return this.mNameButton;
    }

    /**
     * Negative HP is clamped to 0. When animating, the bar receives the listener; otherwise the
     * listener, if not null, fires at once. In both cases the Creo's HP is stored immediately,
     * before any animation ends.
     */
    public void setHealthBarLength(int pHP, boolean pAnimate, OnStatusUpdateListener pListener)
    {
        if (pHP < 0)
            pHP = 0;

        if (pAnimate)
            this.mHPBar.setHealth(pHP, pListener);
        else if (pListener != null) {
            pListener.onFinish();
        }
        CreoMethodsHP.setCurrentHP(this.mCreo, pHP);
    }

    /**
     * Hiding the touch area stops it from receiving touches, because scene2d skips invisible
     * actors during hit testing.
     */
    public void setDisableTouch(boolean pDisable)
    {
        this.mTouchEntity.setVisible(!pDisable);
    }

    /**
     * Buttons are deleted both through the maps and through the active lists. The collections are
     * cleared before the fields are nulled, and setDisableTouch must run before mTouchEntity is
     * set to null.
     */
    public void dispose()
    {
        for (BoonButton elem : this.boonButtons.values().toArray(new BoonButton[0]))
            elem.delete();
        for (int x = 0; x < this.activeBoonButtons.size(); x++)
            this.activeBoonButtons.get(x).delete();
        for (ConditionButton elem : this.conditionButtons.values().toArray(new ConditionButton[0]))
            elem.delete();
        for (int x = 0; x < this.activeConditionButtons.size(); x++)
            this.activeConditionButtons.get(x).delete();
        if (this.mHPBar != null)
            this.mHPBar.remove();
        if (this.mMonNameText != null)
            this.mMonNameText.remove();
        if (this.mMonLevelText != null)
            this.mMonLevelText.remove();
        if (this.boonButtons != null)
            this.boonButtons.clear();
        if (this.activeBoonButtons != null)
            this.activeBoonButtons.clear();
        if (this.conditionButtons != null)
            this.conditionButtons.clear();
        if (this.activeConditionButtons != null)
            this.activeConditionButtons.clear();
        // This must stay ahead of the nulling below, since it dereferences mTouchEntity.
        setDisableTouch(true);
        this.mPanelButtons = null;
        this.mTouchEntity = null;
        this.mContext = null;
        this.mHPBar = null;
        this.mMonNameText = null;
        this.mMonLevelText = null;
        this.mCreo = null;
        this.conditionButtons = null;
        this.activeConditionButtons = null;
        this.boonButtons = null;
        this.activeBoonButtons = null;
    }

    /**
     * Refreshes the name and level text from the Creo, then drops the condition and boon buttons
     * that no longer apply. Each remove step calls its listener synchronously once it has
     * finished.
     */
    public void updateCreoInfo(boolean pShowBox)
    {
        this.mMonNameText.setText(this.mCreo.getName());
        this.mMonLevelText.setText(Integer.toString(this.mCreo.mCurrentLevel));

        this.mMonNameText.setOrigin(0.0F, 0.0F);
        this.mMonLevelText.setOrigin(0.0F, 0.0F);

        removeStaleConditionButtons(new ConditionsUpdateListener(this));

        removeStaleBoonButtons(new BoonsUpdateListener(this));
    }

    /**
     * Same as updateCreoInfo(false).
     */
    public void updateCreoInfo() {
        updateCreoInfo(false);
    }

    /**
     * After a level-up this re-derives the current HP from the bar's displayed fraction of the new
     * total. A bar scale of 0.5 with a total of 81 gives Math.round(40.5) = 41.
     */
    public void LevelUPCreoInfo() {
        this.mMonNameText.setText(this.mCreo.getName());
        this.mMonLevelText.setText(Integer.toString(this.mCreo.mCurrentLevel));

        this.mMonNameText.setOrigin(0.0F, 0.0F);
        this.mMonLevelText.setOrigin(0.0F, 0.0F);

        CreoMethodsHP.setCurrentHP(this.mCreo, Math.round(this.mHPBar.getBarScale() * this.mCreo.mTotalHP));
    }

    /**
     * The label is resized to its preferred height and then placed so that its top sits at 95% of
     * the box height. With a box 100 high and text 20 high, y = 75 and the top lands at 95.
     */
    public void setPanelText(String pText) {
        this.mCreoInfoBox.mPanelInfoText.setText(pText);
        this.mCreoInfoBox.mPanelInfoText.setHeight(this.mCreoInfoBox.mPanelInfoText.getPrefHeight());
        this.mCreoInfoBox.mPanelInfoText.setY(this.mCreoInfoBox.getHeight() * 0.95F - this.mCreoInfoBox.mPanelInfoText.getHeight());
    }

    /**
     * Static entry point so callers can lay out any panel's conditions; it simply forwards to the
     * instance method.
     */
    public static void layoutConditionsOf(CreoBaseInfoPanel pPanel, Creo pCreo) {
        pPanel.layoutConditions(pCreo);
    }

    /**
     * Only adds, sorts, places and shows buttons; it never removes any. Dropping stale buttons is
     * left to removeStaleConditionButtons.
     */
    private void layoutConditions(Creo pCreo)
    {
        int yPosition = 14;

        // x2 is the usual column and x1 the column for the second slot. The player's panel uses x
        // = 11 and 1, and the opponent's, mirrored, uses 18 and 29.
        int x1 = 1;
        int x2 = 11;
        if (!this.mIsPlayer)
        {
            x1 = 29;
            x2 = 18;
        }

        // The key set is copied to a list on every pass so it can be indexed; the contains check
        // keeps a button that is already active from being added twice.
        for (int i = 0; i < pCreo.mConditions.keySet().size(); i++)
        {
            ArrayList<EConditions> conditions = new ArrayList<EConditions> (pCreo.mConditions.keySet());

            if ((!(conditions.get(i)).equals(EConditions.NONE)) && (!this.activeConditionButtons.contains(this.conditionButtons.get(conditions.get(i)))))
            {
                this.activeConditionButtons.add((this.conditionButtons.get(conditions.get(i))));
            }
        }

        // Sorting by the remaining turns in the Creo's map decides which button lands in which
        // slot.
        Collections.sort(this.activeConditionButtons, new SortConditionsByRemainingTurns(pCreo.mConditions));

        // the second button sits on the other side, facing the other way
        for (int i = 0; i < this.activeConditionButtons.size(); i++)
        {
            // Slot i sits at y = 14 - 6i (14, 8, 2, ...). Every slot but index 1 uses x2 and faces
            // !mIsPlayer; index 1 moves to x1 and faces the other way.
            if (i != 1) {
                this.activeConditionButtons.get(i).setDirection(!this.mIsPlayer);
                this.activeConditionButtons.get(i).setPosition(x2, yPosition - i * 6);
            } else {
                this.activeConditionButtons.get(i).setDirection(this.mIsPlayer);
                this.activeConditionButtons.get(i).setPosition(x1, yPosition - i * 6);
            }

        }

        if (this.activeConditionButtons.size() > 0) {
            for (ConditionButton elem : this.activeConditionButtons) {
                elem.setVisible(true);

                // A button is attached, and added to mPanelButtons again, only when it has no
                // parent. A button hidden earlier by the remove step is still a child, so it is
                // just made visible again.
                if (!elem.hasParent())
                {
                    addActor(elem);
                    this.mPanelButtons.add(elem);
                }
            }
        }
    }

    /**
     * Buttons whose condition is gone from the Creo are hidden and dropped from mPanelButtons but
     * stay children of the panel. They are collected first and removed afterward, because removing
     * during the indexed loop would skip the next element.
     */
    private void removeStaleConditionButtons(OnStatusUpdateListener pListener)
    {
        ArrayList<ConditionButton> removedButtons = new ArrayList<ConditionButton>();
        ArrayList<EConditions> conditions = new ArrayList<EConditions> (this.mCreo.mConditions.keySet());

        for (int i = 0; i < this.activeConditionButtons.size(); i++)
        {
            if (!conditions.contains((this.activeConditionButtons.get(i)).getConditions()))
            {
                (this.activeConditionButtons.get(i)).setVisible(false);
                removedButtons.add((this.activeConditionButtons.get(i)));
                this.mPanelButtons.remove(this.activeConditionButtons.get(i));
            }

        }

        for (ConditionButton cond : removedButtons) {
            this.activeConditionButtons.remove(cond);
        }

        // The listener runs synchronously and must not be null.
        pListener.onFinish();
    }

    /**
     * Static entry point for boon layout; it forwards to the instance method.
     */
    public static void layoutBoonsOf(CreoBaseInfoPanel pPanel, Creo pCreo) {
        pPanel.layoutBoons(pCreo);
    }

    /**
     * Works like layoutConditions, but the column starts higher: slots sit at y = 38 - 6i (38, 32,
     * 26, ...) with the same x columns and the same flipped second slot.
     */
    private void layoutBoons(Creo pCreo)
    {
        int yPosition = 38;
        int x1 = 1;
        int x2 = 11;
        if (!this.mIsPlayer)
        {
            x1 = 29;
            x2 = 18;
        }

        for (int i = 0; i < pCreo.mBoons.keySet().size(); i++)
        {
            ArrayList<EBoons> boons = new ArrayList<EBoons>(pCreo.mBoons.keySet());

            if ((!(boons.get(i)).equals(EBoons.NONE)) && (!this.activeBoonButtons.contains(this.boonButtons.get(boons.get(i)))))
            {
                this.activeBoonButtons.add((this.boonButtons.get(boons.get(i))));
            }

        }

        // Boon buttons are ordered by the remaining turns in the Creo's boon map before placement.
        Collections.sort(this.activeBoonButtons, new SortBoonsByRemainingTurns(pCreo.mBoons));

        // the second button sits on the other side, facing the other way
        for (int i = 0; i < this.activeBoonButtons.size(); i++)
        {
            if (i != 1) {
                this.activeBoonButtons.get(i).setDirection(!this.mIsPlayer);
                this.activeBoonButtons.get(i).setPosition(x2, yPosition - i * 6);
            } else {
                this.activeBoonButtons.get(i).setDirection(this.mIsPlayer);
                this.activeBoonButtons.get(i).setPosition(x1, yPosition - i * 6);
            }

        }

        if (this.activeBoonButtons.size() > 0) {
            for (BoonButton elem : this.activeBoonButtons) {
                elem.setVisible(true);

                // An already-attached boon button is only made visible again, so the panel never
                // gets a second copy of it.
                if (!elem.hasParent())
                {
                    addActor(elem);
                    this.mPanelButtons.add(elem);
                }
            }
        }
    }

    /**
     * Same two-pass removal as for conditions: stale boon buttons are hidden and dropped from
     * mPanelButtons and the active list, then the listener runs synchronously.
     */
    private void removeStaleBoonButtons(OnStatusUpdateListener pListener)
    {
        ArrayList<BoonButton> removedButtons = new ArrayList<>();
        ArrayList<EBoons> boons = new ArrayList<EBoons>(this.mCreo.mBoons.keySet());

        for (int i = 0; i < this.activeBoonButtons.size(); i++)
        {
            if (!boons.contains((this.activeBoonButtons.get(i)).getBoons()))
            {
                (this.activeBoonButtons.get(i)).setVisible(false);
                removedButtons.add((this.activeBoonButtons.get(i)));
                this.mPanelButtons.remove(this.activeBoonButtons.get(i));
            }

        }

        for (BoonButton boon : removedButtons) {
            this.activeBoonButtons.remove(boon);
        }

        pListener.onFinish();
    }

    /**
     * Returns two element badges at xPosition: the first at yPosition and the second 12 units
     * lower. Either entry is null when its element matches none of the cases below.
     */
    protected ElementButton[] getElementBadge(int xPosition, int yPosition) {
        int yPosition2 = yPosition - 12;
        ElementButton elemB1 = null;
        ElementButton elemB2 = null;

        // The first element chooses the icon texture; the button also stores the element itself.
        switch (this.mCreo.getElement(this.mContext)[0]) {
            case FIRE:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
            case WATER:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
            case ELECTRIC:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
            case NATURE:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;

            case AIR:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
            case EARTH:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
            case LIGHT:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
            case DARK:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
            case NORMAL:
                elemB1 = new ElementButton(xPosition, yPosition, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"), this, this.mCreo.getElement(this.mContext)[0], this.mContext);
                break;
        }

        // When the second element is NONE, index 0 is used, so a single-element Creo gets its one
        // element drawn in both badges.
        int secondElementIndex = this.mCreo.getElement(this.mContext)[1].equals(EElements.NONE) ? 0 : 1;

        switch (this.mCreo.getElement(this.mContext)[secondElementIndex]) {
            case FIRE:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
            case WATER:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
            case ELECTRIC:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
            case NATURE:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;

            case AIR:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
            case EARTH:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
            case LIGHT:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
            case DARK:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
            case NORMAL:
                elemB2 = new ElementButton(xPosition, yPosition2, this.mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"), this, this.mCreo.getElement(this.mContext)[secondElementIndex], this.mContext);
                break;
        }

        return new ElementButton[]{elemB1, elemB2};
    }

    /**
     * Delegates to the info box's hideBox.
     */
    public void hidePanelInfo() {
        this.mCreoInfoBox.hideBox();
    }

    /**
     * Delegates to the info box's showBox.
     */
    public void showPanelInfo() {
        this.mCreoInfoBox.showBox();
    }

    /**
     * The box becomes a child of this panel and is marked visible, then hidden at once through
     * hideBoxImediate. toBack draws it behind the panel's other children.
     */
    public void attachCreoInfoBox() {
        this.addActor(this.mCreoInfoBox);
        this.mCreoInfoBox.setVisible(true);
        this.mCreoInfoBox.hideBoxImediate();
        this.mCreoInfoBox.toBack();
    }
}
