/*
 * Builds the move panel of a creo info screen for one creo: five attached-move slots, a scrollable
 * list of available moves that are not attached, three stat bars with an element badge, a text
 * box, and a switch button. Tapping a slot sets mAttachedMoveIndex and tapping a list item sets
 * mSelectedMove; either path calls updateMoveData, which fills the bars, the badge and the
 * description. The switch button checks scene permission, that both selections are present and
 * that their skill types match, then writes the swap through switchText and rebuilds the slots and
 * the list from the creo's move arrays. The constructor's attach order matters because later steps
 * add actors into, or clear, actors made by earlier ones.
 */
package dratalor.evocreo.sprite.CreoInfo;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;
import java.util.Arrays;

public class CreoInfoSceneMoveItem extends GroupImage {
    protected static final String TAG = "CreoInfoSceneMoveItem";

    /**
     * Maxima used by updateMoveData to turn move stats into bar scales between 0 and 1; for
     * example, a base damage of 60 gives 60 / 100 = 0.6.
     */
    public static final int RECOVERY_DURATION_MAX = 10;
    public static final float ACCURACY_MAX = 1;
    public static final float POWER_MAX = 100;

    /**
     * These three values are static but are recomputed in every constructor from the "Creo Info
     * Text box" texture, so the last instance built sets the layout for all of them.
     */
    private static int TEXT_Y;
    private static int TEXT_X;
    private static int AUTOWRAP;

    /**
     * Sentinel for "no slot selected"; the code only tests mAttachedMoveIndex >= 0, so any
     * negative value would also mean no selection.
     */
    private static final int INVALID_ATTACHED_MOVE = -1;
    /**
     * Seconds that scene touch stays disabled after a successful switch before the default text
     * returns.
     */
    private static final float RESET_DURATION = 2.0f;

    private PlayerWorldSprite mPlayerSprite;
    private ScrollableList mMoveList;
    private Image mElementBadge;
    private AnimatedImage mAccuracyBar;
    private AnimatedImage mPowerBar;
    private AnimatedImage mReChargeBar;
    private GroupImage mTextBack;

    private Creo mCreo;
    private GroupImage mStatBackground;
    private Group mStatButton;
    private MenuButton mSwitchButton;

    /* Backgrounds */
    private GroupImage[] mSkillBackground = {null, null, null, null, null};
    /**
     * One toggle button per slot, left null where the creo has no move in that slot.
     */
    private ToggleButton[] mCreoMoveSpriteButtons = {null, null, null, null, null};
    private CreoInfoScene mScene;

    /**
     * Index of the tapped attached slot, or INVALID_ATTACHED_MOVE; it is set only for slots whose
     * move is non-null, so mCreo.mAttachedMoves[mAttachedMoveIndex] can be dereferenced while it
     * is valid.
     */
    protected int mAttachedMoveIndex;

    /**
     * Move tapped in the available-moves list, or null when nothing there is selected.
     */
    protected EMove_ID mSelectedMove;
    private EvoCreoMain mContext;

    /**
     * Holds the slot buttons and the switch button; it is public so that code outside this class
     * can reach the menu buttons.
     */
    public MenuButtonGroup menuGroup;

    public CreoInfoSceneMoveItem(Creo pCreo, final CreoInfoScene pScene, EvoCreoMain pContext) {
        super(pContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Move Background"), pContext);
        this.setStatic(true);
        this.mContext = pContext;
        this.mCreo = pCreo;
        this.mScene = pScene;
        this.mPlayerSprite = pContext.mSceneManager.mWorldScene.getPlayerSprite();
        this.menuGroup = new MenuButtonGroup(this.getStage(), this.mContext);

        this.mAttachedMoveIndex = INVALID_ATTACHED_MOVE;

        // With a text box 400 wide and 100 high, TEXT_X is 10, TEXT_Y is 90 and AUTOWRAP is 380;
        // labels are placed with their top edge at TEXT_Y and wrapped at AUTOWRAP.
        TEXT_X = (int) (mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionWidth() * 0.025f);
        TEXT_Y = (int) (mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionHeight() * 0.905f);
        AUTOWRAP = (int) (mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionWidth() * 0.95f);

        pScene.attachMiniLinks(this, this.mCreo);

        // The backgrounds must exist first, because attachCreoAttachedMoves adds each move button
        // as a child of mSkillBackground[i].
        this.attachCreoAttachedMovesBackground();

        this.attachCreoAttachedMoves();
        this.attachAvailableMovesList();
        // The stat bars and mStatButton are created before any tap can call updateMoveData or
        // resetStats, which both scale the bars.
        this.attachSelectedMoveStats();

        // mTextBack is created here, and resetText, errorText, switchText and
        // updateSelectedMoveDescription all clear it and refill it.
        this.attachDefaultText();
        this.mSwitchButton = this.attachSwitchButton();
    }

    @Override
    public void onDetached() {
        this.delete();
        if (mCreoMoveSpriteButtons != null) {
            int length = this.mCreoMoveSpriteButtons.length;
            for (int i = 0; i < length; i++) {
                if (this.mCreoMoveSpriteButtons[i] != null) {
                    this.mCreoMoveSpriteButtons[i].remove();
                    this.mCreoMoveSpriteButtons[i] = null;
                }
            }
        }

        if (this.mMoveList != null) {
            this.mMoveList.detachList();
        }

        if (this.mSkillBackground != null) {
            for (int i=0;i<mSkillBackground.length;i++){
                mSkillBackground[i] = null;
            }
        }

        this.mCreo = null;
        this.mContext = null;
        this.mScene = null;
        this.mSkillBackground = null;

        this.mCreoMoveSpriteButtons = null;
        this.mSelectedMove = null;
        this.mTextBack = null;
        this.mAccuracyBar = null;
        this.mPowerBar = null;
        this.mReChargeBar = null;
    }

    private void attachCreoAttachedMovesBackground() {
        // Each background tile is picked by the EMove_Skill_Type ordinal used to index the tiled
        // texture array, which gives slot 0 the elite look, slot 4 the healing look and slots 1 to
        // 3 the normal look.
        mSkillBackground[0] = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.ELITE.ordinal()], mContext);
        mSkillBackground[4] = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.HEALING.ordinal()], mContext);
        mSkillBackground[1] = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.NORMAL.ordinal()], mContext);
        mSkillBackground[2] = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.NORMAL.ordinal()], mContext);
        mSkillBackground[3] = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Skill Back")[EMove_Skill_Type.NORMAL.ordinal()], mContext);

        // All slots are laid out with the width of slot 0, so with a width of 30 the slots sit at
        // x = 67, 97, 127, 157 and 187, all at y = 103.
        int width = (int) mSkillBackground[0].getWidth();
        int length = this.mSkillBackground.length;
        for (int i = 0; i < length; i++) {
            addActor(mSkillBackground[i]);
            mSkillBackground[i].setPosition((width * i) + 67, 103);
            mSkillBackground[i].setOrigin(0, 0);
        }

    }

    /**
     * Rebuilds the slot buttons from mCreo.mAttachedMoves. It runs at construction and again after
     * each switch, so it first deletes any existing buttons.
     */
    private void attachCreoAttachedMoves() {
        int length = this.mCreoMoveSpriteButtons.length;
        for (int i = 0; i < length; i++) {
            if (mCreoMoveSpriteButtons[i] != null) {
                mCreoMoveSpriteButtons[i].delete();
            }
            this.mCreoMoveSpriteButtons[i] = null;
        }

        // The index i also indexes mSkillBackground and mCreoMoveSpriteButtons, so the creo's
        // attached-moves array must not be longer than five.
        int lAttachedMoveStatLength = mCreo.mAttachedMoves.length;
        for (int i = 0; i < lAttachedMoveStatLength; i++) {
            final EMove_ID lMove = this.mCreo.mAttachedMoves[i];

            if (lMove != null) {
                Button.ButtonStyle style = new Button.ButtonStyle();
                style.up = new TextureRegionDrawable(lMove.getIconTextureRegion(mContext));

                // The loop index is copied into a final local so the listener records which slot
                // was tapped.
                final int Index = i;
                final ToggleButton lMenuSprite = new ToggleButton(style, mContext);
                lMenuSprite.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        // Untoggles every other slot so that at most one slot button appears
                        // toggled.
                        for (ToggleButton lButton : CreoInfoSceneMoveItem.this.mCreoMoveSpriteButtons) {
                            if ((lButton != null) && !lButton.equals(lMenuSprite)) {
                                lButton.setToggle(false);
                            }
                        }

                        // If a slot is already selected and the tapped move differs from that
                        // slot's move, selection moves to the tapped slot. If it is the same move,
                        // the selection is cleared. The comparison is by move, not by slot index.
                        // mSelectedMove is left untouched, so a list choice survives a slot tap.
                        if (mAttachedMoveIndex >= 0) {
                            if (!mCreo.mAttachedMoves[mAttachedMoveIndex].equals(lMove)) {
                                mAttachedMoveIndex = Index;
                                updateMoveData(lMove);
                            } else {
                                mAttachedMoveIndex = INVALID_ATTACHED_MOVE;
                                resetText();
                                resetStats();
                            }
                        } else {
                            mAttachedMoveIndex = Index;
                            updateMoveData(lMove);
                        }
                    }
                });
                // The button is inset 2 pixels inside its slot background.
                lMenuSprite.setHighlight(true);
                lMenuSprite.setPosition(2, 2);

                mSkillBackground[i].addActor(lMenuSprite);
                this.mCreoMoveSpriteButtons[i] = lMenuSprite;
                this.menuGroup.add(lMenuSprite);
            }
        }

    }

    /**
     * Lists every available move that is not currently attached, one icon item per move, and
     * replaces any previous list.
     */
    private void attachAvailableMovesList() {
        if (this.mMoveList != null) {
            this.mMoveList.detachList();
        }
        int lCount = mCreo.mAvailableMoves.size();
        // The attached array is copied into a list only to use contains; null slots in the array
        // are kept and match no available move.
        ArrayList<EMove_ID> lAttachedMoves = new ArrayList<EMove_ID>(Arrays.asList(this.mCreo.mAttachedMoves));
        ArrayList<GroupListItem> lOldMoves = new ArrayList<GroupListItem>();
        for (int i = 0; i < lCount; i++) {
            final EMove_ID iOldMoveAttached = mCreo.mAvailableMoves.get(i);

            if (!lAttachedMoves.contains(iOldMoveAttached)) {
                Image lMoveSkillBackground;
                // Backgrounds use the "OLD" tile set: ELITE and HEALING get their own tiles, and
                // every other skill type falls back to the NORMAL tile.
                switch (Moves.getSkillType(iOldMoveAttached, mContext)){
                    case ELITE:
                        lMoveSkillBackground = new Image(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.ELITE.ordinal()]);
                        break;
                    case HEALING:
                        lMoveSkillBackground = new Image(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.HEALING.ordinal()]);
                        break;
                    default:
                        lMoveSkillBackground = new Image(this.mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.NORMAL.ordinal()]);
                        break;
                }
                GroupList.GroupListStyle style = new GroupList.GroupListStyle();
                style.unselected = new TextureRegionDrawable(iOldMoveAttached.getIconTextureRegion(mContext));
                final GroupListItem lOldMoveMenuSprite = new GroupListItem(style, this.mContext);
                lOldMoveMenuSprite.setTouchListener(new OnTouchListener() {

                    @Override
                    public void onTouchReleased() {
                        // Tapping the already selected move clears the selection, the text, the
                        // stats and this item's highlight; tapping any other move selects it and
                        // shows its data.
                        if (!iOldMoveAttached.equals(mSelectedMove)) {
                            mSelectedMove = iOldMoveAttached;
                            updateMoveData(mSelectedMove);
                        } else {
                            mSelectedMove = null;
                            resetText();
                            resetStats();
                            lOldMoveMenuSprite.clearHighlight();

                        }
                    }
                });

                // The background is offset 2 pixels down and left and sent behind the icon so the
                // icon draws over it.
                lMoveSkillBackground.setOrigin(0, 1);
                lMoveSkillBackground.setPosition(-2, -2);
                lOldMoveMenuSprite.addActor(lMoveSkillBackground);
                lMoveSkillBackground.toBack();
                lOldMoves.add(lOldMoveMenuSprite);
            }
        }
        // Builds a new list from the filtered items; the numeric arguments are passed to
        // ScrollableList as they stand.
        this.mMoveList = new ScrollableList(80, 56, 139, 43, 3, 10, 10, lOldMoves.toArray(new GroupListItem[]{}), this, mContext);
    }

    private void attachSelectedMoveStats() {
        // All three bars share one tiled texture, and frames 0, 1 and 2 select the accuracy, power
        // and recharge bar graphics.
        mAccuracyBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
        mAccuracyBar.setCurrentFrame(0);

        mPowerBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
        mPowerBar.setCurrentFrame(1);

        mReChargeBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
        mReChargeBar.setCurrentFrame(2);

        // The holder is drawn with StaticShader, and the batch shader is reset to null afterwards
        // so that later actors draw with the default shader.
        mStatBackground = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Move info Stats bar holder"), mContext){
            @Override
            public void draw(Batch batch, float alpha) {
                batch.setShader(StaticShader.getShader());
                super.draw(batch, alpha);
                batch.setShader(null);
            }
        };

        // An empty group the size of the holder, added as the holder's last child so it sits on
        // top and receives presses for the stats listener set up in updateSelectedMoveDescription.
        mStatButton = new Group();
        mStatButton.setSize(mStatBackground.getWidth(),mStatBackground.getHeight());
        this.addActor(mStatBackground);
        mStatBackground.addActor(mAccuracyBar);
        mStatBackground.addActor(mPowerBar);
        mStatBackground.addActor(mReChargeBar);
        mStatBackground.addActor(mStatButton);
        mAccuracyBar.setOrigin(0,0);
        mPowerBar.setOrigin(0,0);
        mReChargeBar.setOrigin(0,0);
        mAccuracyBar.setCurrentFrame(0);
        mPowerBar.setCurrentFrame(1);
        mReChargeBar.setCurrentFrame(2);
        mStatBackground.setPosition(7, 57);

        mAccuracyBar.setPosition(20, 44);
        mPowerBar.setPosition(20, 24);
        mReChargeBar.setPosition(20, 4);

        // A scale of 0 hides the bars until a move is chosen; with their origin at 0,0 they grow
        // from the left edge.
        mAccuracyBar.setScaleX(0);
        mPowerBar.setScaleX(0);
        mReChargeBar.setScaleX(0);
    }

    private void attachDefaultText() {
        mTextBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), mContext);
        ShiftLabel lLabel = new ShiftLabel(mContext.mLanguageManager.getString("CreoInfoMoveDefault"), mContext.blackLabelStyle, mContext);
        addActor(mTextBack);
        mTextBack.addActor(lLabel);
        // Right-aligns the text box with a 5-pixel margin inside this panel and places the label's
        // top edge at TEXT_Y.
        int x = (int) (this.getWidth() - 5);
        mTextBack.setPosition(x - mTextBack.getWidth(), 3);
        lLabel.setPosition(TEXT_X, TEXT_Y - lLabel.getHeight());
    }

    private MenuButton attachSwitchButton() {
        // Frame 0 of the switch texture is the up state and frame 1 is the pressed state.
        final TextureRegion[] lSwitchTexture = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Switch Button");
        Button.ButtonStyle up = new Button.ButtonStyle();
        up.down = new TextureRegionDrawable(lSwitchTexture[1]);
        up.up = new TextureRegionDrawable(lSwitchTexture[0]);
        up.checkedOver = GeneralMethods.getcheckedOverTexture(up, mContext);
        up.checked = GeneralMethods.getcheckedTexture(up, mContext);
        MenuButton lSwitchButton = new MenuButton(up, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // Switching is allowed when the scene permits it, or when the player sprite exists
                // and is free for an encounter; otherwise the event error text is shown.
                if (mScene.getCanSwitchMoves()
                        || (mPlayerSprite != null && mPlayerSprite.isFreeForEncounter())) {
                    // A switch needs both a tapped slot and a tapped list move.
                    if ((mSelectedMove != null) && (mAttachedMoveIndex >= 0)) {
                        // The move in the chosen slot and the chosen list move must have the same
                        // skill type; otherwise a message naming both moves and their types is
                        // shown and errorText clears the selection.
                        if (!Moves.getSkillType(mCreo.mAttachedMoves[mAttachedMoveIndex], mMainContext).equals(Moves.getSkillType(mSelectedMove, mMainContext))) {
                            String lTempText = mMainContext.mLanguageManager.getString("Cannot_switch") + Moves.getName(mCreo.mAttachedMoves[mAttachedMoveIndex]) + "(" + Moves.getSkillType(mCreo.mAttachedMoves[mAttachedMoveIndex], mMainContext).toString() + ")" + mMainContext.mLanguageManager.getString("with") + Moves.getName(mSelectedMove) + "(" + Moves.getSkillType(mSelectedMove, mMainContext).toString() + ")" + "!";
                            errorText(lTempText);
                        } else {
                            // switchText reads both selections for its message and for
                            // CreoMethodsMove.addMove and then clears them, so it must run before
                            // the rebuilds, which then read the updated mAttachedMoves.
                            switchText();
                            attachCreoAttachedMoves();
                            attachAvailableMovesList();
                        }
                    } else {
                        // Shown when either the slot or the list move is missing.
                        errorText(mMainContext.mLanguageManager.getString("CreoInfoMoveSwitchError"));
                    }
                } else {
                    errorText(mMainContext.mLanguageManager.getString("CreoInfoMoveSwitchEventError"));
                }
            }
        };
        this.addActor(lSwitchButton);
        this.menuGroup.add(lSwitchButton);
        lSwitchButton.setPosition(8, 10);
        return lSwitchButton;
    }

    /**
     * Replaces the text box contents with a header line of name, class and type, a wrapped
     * description, and a hidden stat summary label, and rebinds the press listener on mStatButton
     * to these new labels.
     */
    private void updateSelectedMoveDescription(final EMove_ID pSelectedMove) {
        mTextBack.clear(true);

        // Name Class and Type

        String lDescriptionText = mContext.mLanguageManager.getString("LabelName") + Moves.getName(pSelectedMove);
        // The class part is left out for moves whose class is EClass.NONE.
        if (!Moves.getMoveClass(pSelectedMove, mContext).equals(EClass.NONE)) {
            lDescriptionText += "   " + mContext.mLanguageManager.getString("LabelClass") + Moves.getMoveClassName(pSelectedMove, mContext);
        }
        lDescriptionText += "   " + mContext.mLanguageManager.getString("LabelType") + Moves.getType(pSelectedMove, mContext).toString();

        String lDescription = Moves.getDescription(pSelectedMove, mContext);

        // add Name description
        final ShiftLabel lMoveInfoText = new ShiftLabel(lDescriptionText, mContext.blackLabelStyle, mContext);
        // add Description text
        final ShiftLabel lMoveDescriptionText = new ShiftLabel(lDescription, mContext.blackLabelStyle, mContext);

        mTextBack.addActor(lMoveInfoText);
        mTextBack.addActor(lMoveDescriptionText);
        lMoveInfoText.setFontScale(mContext.scaleLabelInfo);
        lMoveInfoText.setOrigin(0,1);
        lMoveDescriptionText.setWrap(true);
        lMoveDescriptionText.setWidth(AUTOWRAP);
        lMoveDescriptionText.setHeight(lMoveDescriptionText.getPrefHeight());
        // The header's top sits 2 pixels below TEXT_Y, and the description and stat label are both
        // placed under it using lInfoHeight, the header's preferred height minus 2, cast to int.
        // With TEXT_Y 90 and a header 20 high, the header is at y 68 and a description 30 high is
        // at y 42.
        int lInfoHeight = (int) lMoveInfoText.getPrefHeight() - 2;
        lMoveInfoText.setPosition(TEXT_X, TEXT_Y - (lMoveInfoText.getPrefHeight()) - 2);
        lMoveDescriptionText.setPosition(TEXT_X, TEXT_Y - (lInfoHeight) - lMoveDescriptionText.getPrefHeight());

        // setup stat label
        String lStatLabelText = "Ele: " + Moves.getElementName(pSelectedMove, mContext) + "  Acc: " + (Moves.getAccuracy(pSelectedMove, mContext) *100) + "% \n" +
                "Pow: " + (int)Moves.getBaseDamage(pSelectedMove, mContext) + "/100  Rch:" + Moves.getRecoveryDuration(pSelectedMove, mContext);
        final ShiftLabel statText = new ShiftLabel(lStatLabelText,mContext.blackLabelStyle,mContext);
        statText.setPosition(TEXT_X, TEXT_Y - (lInfoHeight) - statText.getPrefHeight());
        mTextBack.addActor(statText);
        statText.setVisible(false);
        // while the stat bars are pressed, show the stat text instead of the description
        mStatButton.clearListeners();
        mStatButton.addListener(new ClickListener(){

            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                // Only a press that ClickListener accepts swaps the description for the stat text.
                if (!super.touchDown(e, x, y, pointer, button)) return false;
                lMoveInfoText.setVisible(false);
                lMoveDescriptionText.setVisible(false);
                statText.setVisible(true);
                return true;
            }

            // While the press is held, leaving the group restores the description and coming back
            // shows the stats again, so dragging off acts like a release.
            @Override
            public void exit (InputEvent event, float x, float y, int pointer, Actor toActor) {
                if (isPressed()) {
                    lMoveInfoText.setVisible(true);
                    lMoveDescriptionText.setVisible(true);
                    statText.setVisible(false);
                }
                super.exit(event, x, y, pointer, toActor);
            }

            @Override
            public void enter (InputEvent event, float x, float y, int pointer, Actor fromActor) {
                if (isPressed()) {
                    lMoveInfoText.setVisible(false);
                    lMoveDescriptionText.setVisible(false);
                    statText.setVisible(true);
                }
                super.enter(event, x, y, pointer, fromActor);
            }

            @Override
            public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
                // The description is restored only when the press ends inside the group; a release
                // outside was already handled by exit.
                if (isOver()) {
                    lMoveInfoText.setVisible(true);
                    lMoveDescriptionText.setVisible(true);
                    statText.setVisible(false);
                }
                super.touchUp(e, x, y, pointer, button);
            }
        });
    }

    /**
     * Picks the element badge for the move, sets the three bar scales, swaps the badge into the
     * stat holder and then rebuilds the description. An element without a case leaves
     * mElementBadge unchanged.
     */
    private void updateMoveData(EMove_ID pMove) {
        Image lOldElementBadge = mElementBadge;
        switch (Moves.getElement(pMove, mContext)) {
            case NORMAL:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"));
                break;
            case FIRE:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"));
                break;
            case WATER:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"));
                break;
            case EARTH:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"));
                break;
            case ELECTRIC:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"));
                break;
            case LIGHT:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"));
                break;
            case DARK:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"));
                break;
            case AIR:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"));
                break;
            case NATURE:
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"));
                break;
            default:
                break;
        }

        mElementBadge.setPosition(22, 65);
        float lAccuracyRatio = 0;
        float lpowerRatio = 0;
        float lReRatio = 0;
        if(pMove!=null){
        	// The bar length is the accuracy over ACCURACY_MAX, capped at 1, so an accuracy of 0.9
        	// fills 90 percent of the bar.
        	lAccuracyRatio = (Moves.getAccuracy(pMove,mContext)) / ACCURACY_MAX;
        	if(lAccuracyRatio > 1){
        		lAccuracyRatio = 1;
        	}
        }
        if(pMove!=null){
        	// The bar length is base damage over 100, capped at 1, so a damage of 150 shows a full
        	// bar.
        	lpowerRatio = (Moves.getBaseDamage(pMove,mContext)) / POWER_MAX;
        	if(lpowerRatio > 1){
        		lpowerRatio = 1;
        	}
        }
        if(pMove!=null){
        	// Recharge is inverted so that faster moves fill more: a recovery of 3 gives (10 - 3)
        	// / 10 = 0.7 and a recovery of 0 gives a full bar.
        	lReRatio = (RECOVERY_DURATION_MAX-Moves.getRecoveryDuration(pMove,mContext)) / (float)RECOVERY_DURATION_MAX;
        	if(lReRatio > 1){
        		lReRatio = 1;
        	}
        }
        mAccuracyBar.setScaleX(lAccuracyRatio);
        mPowerBar.setScaleX(lpowerRatio);
        mReChargeBar.setScaleX(lReRatio);
        
        // The previous badge is removed only after the new one is built; the new badge ignores
        // touch so presses over it still reach mStatButton.
        if (lOldElementBadge != null) {
            lOldElementBadge.remove();
        }
        mStatBackground.addActor(mElementBadge);
        mElementBadge.setTouchable(Touchable.disabled);
        updateSelectedMoveDescription(pMove);
    }

    /**
     * Shows the switch message, writes the selected move into the chosen slot through
     * CreoMethodsMove.addMove, clears the selection and blocks scene touch for RESET_DURATION
     * seconds. The message is built before addMove because afterwards the slot already holds the
     * new move.
     */
    private void switchText() {
        mTextBack.clear(true);
        String lTempText = "Switched " + Moves.getName(mCreo.mAttachedMoves[mAttachedMoveIndex]) + " with " + Moves.getName(mSelectedMove) + "!";
        ShiftLabel lLabel = new ShiftLabel(lTempText, mContext.blackLabelStyle, mContext);
        mTextBack.addActor(lLabel);
        lLabel.setScale(1.1f);
        lLabel.setWrap(true);
        lLabel.setWidth(AUTOWRAP);
        lLabel.setHeight(lLabel.getPrefHeight());
        lLabel.setPosition(TEXT_X, TEXT_Y - lLabel.getHeight());

        CreoMethodsMove.addMove(mCreo, mSelectedMove, mAttachedMoveIndex, mContext);
        resetSelection();
        mScene.disableTouch();
        // The delayed action runs through this actor's actions, and when it finishes it restores
        // scene touch and the default text.
        this.addAction(Actions.delay(RESET_DURATION, Actions.run(new Runnable() {
            @Override
            public void run() {
                mScene.enableTouch();
                resetText();
            }
        })));
    }

    /**
     * Restores the default prompt using the same wrap, 1.1 scale and top-at-TEXT_Y layout as
     * errorText and switchText.
     */
    private void resetText() {
        mTextBack.clear(true);
        final ShiftLabel lTempText = new ShiftLabel(mContext.mLanguageManager.getString("CreoInfoMoveDefault"), mContext.blackLabelStyle, mContext);
        mTextBack.addActor(lTempText);
        lTempText.setScale(1.1f);
        lTempText.setWrap(true);
        lTempText.setWidth(AUTOWRAP);
        lTempText.setHeight(lTempText.getPrefHeight());
        lTempText.setPosition(TEXT_X, TEXT_Y - lTempText.getHeight());
    }

    /**
     * Hides the stats. The badge is taken off its parent while the field keeps the reference, so
     * updateMoveData can remove it again later; Actor.remove does nothing when the badge has no
     * parent.
     */
    private void resetStats(){
        if(mElementBadge!=null){
            mElementBadge.remove();
        }
        mAccuracyBar.setScaleX(0);
        mPowerBar.setScaleX(0);
        mReChargeBar.setScaleX(0);
    }

    /**
     * Shows a message in the text box and then clears both selections and the stats, so after any
     * failed switch the user must pick the slot and the move again.
     */
    private void errorText(String pText) {

        mTextBack.clear(true);
        final ShiftLabel lLabel = new ShiftLabel(pText, mContext.blackLabelStyle, mContext);
        mTextBack.addActor(lLabel);
        lLabel.setScale(1.1f);
        lLabel.setWrap(true);
        lLabel.setWidth(AUTOWRAP);
        lLabel.setHeight(lLabel.getPrefHeight());
        lLabel.setPosition(TEXT_X, TEXT_Y - lLabel.getHeight());
        resetSelection();
        resetStats();
    }

    /**
     * Clears the list highlight and every slot toggle, and sets both selection fields back to
     * none. It runs on the list that is current at the time of the call, which switchText does
     * before attachAvailableMovesList replaces that list.
     */
    private void resetSelection() {
        this.mMoveList.clearHighlight();

        for (ToggleButton lMove : this.mCreoMoveSpriteButtons) {
            if (lMove != null) {
                lMove.setToggle(false);
            }
        }
        mSelectedMove = null;
        mAttachedMoveIndex = INVALID_ATTACHED_MOVE;
    }

}
