/*
 * A modal overlay window that sits above whichever scene is current. It shows text prompts, yes/no
 * choices, a shop panel, a Creo portrait, an animated Creo reward reveal, and panels for
 * multiplayer experience and rewards. Most show methods point the window at the current scene's
 * camera, enable touch and register the window as that scene's overlay, then slide a box into
 * view. The matching hide methods slide the box out and, once it finishes, may clear the overlay
 * and re-enable the scene's touch. create() must run before any other method, because it builds
 * every box and button the rest depend on. Steps are chained through listeners: finishing text
 * triggers a hide, finishing a hide calls the caller's listener, and a full EXP bar starts a
 * level-up sequence.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.multiplayer.UserEXPSprite;
import dratalor.evocreo.multiplayer.UserRewardSprite;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Misc.CulledBox;
import dratalor.evocreo.sprite.Misc.ShopPanel;
import dratalor.evocreo.sprite.SelectionBox;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreo.text.BaseText;
import dratalor.evocreo.text.DialogueText;
import dratalor.evocreo.text.RewardWorldText;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.ShopUtil;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * The constructor makes the window modal and sets it to childrenOnly, so only its child actors,
 * not the window itself, are hit by touches until setRemoveClickBlock(false) is called.
 */
public class NotificationScene extends SceneWindow {

    protected static final String TAG = NotificationScene.class.getSimpleName();

    private EvoCreoMain mContext;

    private SpriteBox mTextBox;
    /**
     * Holds the BaseText most recently made by setHoldText, setBaseWorldText or setBaseDelayText.
     * Dialogue, query and reward text are not stored here.
     */
    public BaseText mBaseText;

    /**
     * After create() this group holds only the cancel button. The yes/no buttons have their own
     * group.
     */
    private MenuButtonGroup mMenuButtonGroup;
    /**
     * Kept apart from mMenuButtonGroup so that keyboard focus in showSelectBox moves only between
     * the yes and no buttons.
     */
    private MenuButtonGroup mSelectButtonGroup;
    private CulledBox mSelectBox;
    /**
     * Receives onTouchReleased(1) for yes and onTouchReleased(0) for no. showSelectBox replaces
     * it, and hiding the select box does not clear it.
     */
    private OnTouchListener mSelectHandler;
    private ShopPanel mShopSelection;

    private SpriteBox mCreoBackground;
    private AnimatedImage mCreoImage;
    /**
     * Parent of the text box, Creo background, multiplayer panels, reward backdrop and shop box.
     * It is scaled as a whole in create(), so every child is placed in unscaled coordinates.
     */
    public Group mCameraEntity;
    private MenuTextButton mCancelButton;
    /**
     * Set to true by a click on the reward backdrop during a Creo reveal. It is read after each
     * loop of the reveal animation and reset in runCreoReward and removeCreoReward.
     */
    private boolean mCancel;

    private ShiftLabel mLevelUpLabel;
    private UserRewardSprite mMultiplayerRewardUpBackground;
    private UserEXPSprite mMultiplayerInfoBackground;
    /**
     * The shared click listener hides a multiplayer panel only while its flag is true.
     * setBarLength clears both flags while the bar is animating.
     */
    private boolean mCanDismissReward;
    private boolean mCanDismissEXP;
    /**
     * EXP needed for the saved multiplayer level, as computed by updateMultiplayerInfo.
     */
    private int mNextExp;
    /**
     * Full-size backdrop for the Creo reward reveal. It starts transparent, and its texture comes
     * from the main-menu or world asset set depending on which update method ran last.
     */
    private GroupImage RewardBackground;
    /**
     * True after updateRewardBackground and false after updateTextures. runCreoReward takes its
     * overlay image from the world evolution pool only when this is true.
     */
    private boolean mInWorldScene;

    public NotificationScene(EvoCreoMain pEvoCreo) {
        super(EvoCreoMain.mMainCamera, pEvoCreo);
        mContext = pEvoCreo;
        setModal(true);
        setTouchable(Touchable.childrenOnly);
        // The camera group is created here but is only scaled and attached to the window in
        // create().
        mCameraEntity = new Group();
    }

    @Override
    public void updateTextures() {
        // Switches the reward backdrop back to the main-menu texture set and refreshes both
        // multiplayer panels' textures.
        mInWorldScene = false;
        RewardBackground.mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("newgame_background")));
        mMultiplayerInfoBackground.updateTexture();
        mMultiplayerRewardUpBackground.updateTexture();
    }

    public void updateRewardBackground() {
        // Switches the backdrop to the world texture set and marks the window as being in the
        // world scene for the reward reveal.
        mInWorldScene = true;
        RewardBackground.mImage.setDrawable(new TextureRegionDrawable(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("newgame_background")));

    }

    @Override
    protected void setParent(Group group) {
        super.setParent(group);
    }

    public void create() {
        mCameraEntity.setTouchable(Touchable.childrenOnly);
        // Touch passes only to the group's children. The scale multiplies every child's unscaled
        // coordinates, such as the x = 120 centring used below.
        mCameraEntity.setScale(mContext.mWorldCameraMultiplier);
        addActor(mCameraEntity);

        mMenuButtonGroup = new MenuButtonGroup(mWindowMainStage, mContext);

        TextureRegion textBox = mContext.mAssetManager.mGeneralAssets.mTexture.get("General Text Box");

        RewardBackground = new GroupImage(mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("newgame_background"), mContext);

        // Fading to zero alpha here means the backdrop is transparent the first time it is added
        // to the screen.
        RewardBackground.addAction(Actions.alpha(0));

        // Text box, starts hidden below the screen.
        mTextBox = new SpriteBox(0,0,textBox, this,mContext);
        // Centred on x = 120 and placed exactly its own height below y = 0, so the box is out of
        // view until showBoxY slides it up.
        mTextBox.setPosition(120 - textBox.getRegionWidth()/2f,-mTextBox.getHeight());
        mCameraEntity.addActor(mTextBox);

        // Yes/No selection box
        TextureRegion selectBox = mContext.mAssetManager.mGeneralAssets.mTexture.get("General SelectBox");
        // Centres the select box horizontally within the text box. For example, a 200-wide text
        // box and a 100-wide select box give x = 50. y starts at the text box's top edge.
        int x = (int) (mTextBox.getWidth()/2 - selectBox.getRegionWidth()/2f);
        int y = (int)mTextBox.getHeight();

        mSelectBox = new CulledBox(x,y,mTextBox,selectBox,this,mContext);
        mTextBox.addActor(mSelectBox);
        // Z index 0 puts the select box first among the text box's children, so it is drawn before
        // them.
        mSelectBox.setZIndex(0);

        // Lowering the box by its own height puts its top edge level with the text box's top edge,
        // the position showBoxY starts from.
        mSelectBox.setY(mSelectBox.getY() - mSelectBox.getHeight());

        // Yes/No selection buttons
        TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();

        buttonStyle.font = mContext.mAssetManager.mFont;
        buttonStyle.fontColor = GameConstants.COLOR_WHITE_TEXT;
        buttonStyle.downFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedOverFontColor = GameConstants.COLOR_TOUCH_RECT_RED;
        buttonStyle.checkedFontColor = GameConstants.COLOR_WHITE_TEXT;

        // Yes reports 1 and no reports 0 to whichever handler showSelectBox last stored. If no
        // handler has been set, pressing either button does nothing beyond the base activation.
        MenuTextButton yes = new MenuTextButton(mContext.mLanguageManager.getString("YesLabel"), buttonStyle, mContext) {
            @Override
            public void onActivate(){
                super.onActivate();
                if (mSelectHandler != null){
                    mSelectHandler.onTouchReleased(1);
                }
            }
        };
        yes.setScale(1.1f);
        MenuTextButton no = new MenuTextButton(mContext.mLanguageManager.getString("NoLabel"), buttonStyle, mContext) {
            @Override
            public void onActivate(){
                super.onActivate();
                if (mSelectHandler != null){
                    mSelectHandler.onTouchReleased(0);
                }
            }
        };

        // The button centres are at the vertical middle and at one quarter and three quarters of
        // the width. For a 100-wide box, yes is centred at x = 25 and no at x = 75.
        float y1 = mSelectBox.getHeight()/2;
        float x1 = mSelectBox.getWidth()*.25f;
        float x2 = mSelectBox.getWidth()*.75f;

        mSelectBox.addActor(yes);
        mSelectBox.addActor(no);

        // Subtracts half of each button's font-scaled size so that the point computed above
        // becomes the button's centre. The int casts keep the positions on whole pixels.
        yes.setPosition((int) (x1-(yes.getWidth()*yes.getLabel().getFontScaleX())/2) , (int)(y1-(yes.getHeight()*yes.getLabel().getFontScaleY())/2));
        no.setPosition((int)(x2-(no.getWidth()*no.getLabel().getFontScaleX())/2) , (int)(y1-(no.getHeight()*no.getLabel().getFontScaleY())/2));

        yes.setColor(GameConstants.COLOR_WHITE_TEXT);
        no.setColor(GameConstants.COLOR_WHITE_TEXT);

        mSelectButtonGroup = new MenuButtonGroup(mWindowMainStage, mContext);
        mSelectButtonGroup.add(yes);
        mSelectButtonGroup.add(no);

        // SHOP
        mShopSelection = new ShopPanel(mContext, this);

        // MENU WINDOW
        TextureRegion backgroundCreo = mContext.mAssetManager.mGeneralAssets.mTexture.get("Creo Background");

        // The image is first built from the DEOR battle texture so that it has frames from the
        // start. showCreoBackground and runCreoReward swap in the requested Creo later.
        AnimTextureRegionDrawable[] creoDrawable = mContext.mAssetManager.mBattleSpriteAssets.getCreoTexture(ECreo_ID.DEOR.toString(), true,
                    BattleSpriteAssetManager.EAltColor.NONE,true);
        mCreoImage = new AnimatedImage(creoDrawable);
        // The y value is 80 minus a fifth of the background's height. x is overwritten below by
        // the off-screen parking position.
        mCreoBackground = new SpriteBox(-backgroundCreo.getRegionWidth(), (int)(80 - backgroundCreo.getRegionHeight() * 0.2f), backgroundCreo,true,true,null,mContext);
        mCreoImage.setPosition((int)(mCreoBackground.getWidth()/2-mCreoImage.getWidth()/2), 5);
        mCreoBackground.addActor(mCreoImage);

        // Plays at rate 10, the same value later passed to play for this image in
        // showCreoBackground and runCreoReward.
        mCreoImage.play(10);

        // Parked one full width to the left of x = 0 and hidden, so showBoxX can slide it in from
        // off-screen.
        mCreoBackground.setX(-mCreoBackground.getWidth());
        mCreoBackground.setVisible(false);

        mCameraEntity.addActor(mCreoBackground);

        mMultiplayerInfoBackground = new UserEXPSprite(mContext);
        mMultiplayerRewardUpBackground = new UserRewardSprite(mContext);

        mLevelUpLabel = new ShiftLabel(mContext.mLanguageManager.getString("LabelLevelUP"), mContext.whiteLabelStyle, mContext);
        mLevelUpLabel.setVisible(false);

        //Remove overlay scene
        ClickListener removeOverlay = new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (mCanDismissEXP) {
                    hideMultiplayerBattleInfo();
                }
                if (mCanDismissReward) {
                    hideMultiplayerRewardInfo();
                }
            }
        };

        mMultiplayerInfoBackground.setListener(removeOverlay);
        mMultiplayerRewardUpBackground.setListener(removeOverlay);

        mMultiplayerInfoBackground.addActor(mLevelUpLabel);

        mCameraEntity.addActor(mMultiplayerInfoBackground);
        mCameraEntity.addActor(mMultiplayerRewardUpBackground);

        // Both panels are parked one width off the left edge and hidden, matching the Creo
        // background, until their show methods slide them in.
        mMultiplayerInfoBackground.setX(-mMultiplayerInfoBackground.getWidth());
        mMultiplayerRewardUpBackground.setX(-mMultiplayerRewardUpBackground.getWidth());

        mMultiplayerInfoBackground.setVisible(false);
        mMultiplayerRewardUpBackground.setVisible(false);

        TextButton.TextButtonStyle cancelStyle = new TextButton.TextButtonStyle();

        TextureRegion[] changeButton = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("change button");

        // Tile 0 of the change button texture is the normal state and tile 1 is the pressed state.
        // The checked styles are derived from this pair.
        cancelStyle.up = new TextureRegionDrawable(changeButton[0]);
        cancelStyle.down = new TextureRegionDrawable(changeButton[1]);
        cancelStyle.checkedOver = GeneralMethods.getcheckedOverTexture(cancelStyle, mContext);
        cancelStyle.checked = GeneralMethods.getcheckedTexture(cancelStyle, mContext);
        cancelStyle.font = mContext.mAssetManager.mFont;

        cancelStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        // Runs after the text box has slid out and resets the cancel button to hidden and
        // disabled.
        final OnStatusUpdateListener cancelListener = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                setMPCancelRequestButton(null);
            }
        };

        // Pressing cancel hides the text box with pRemove true, so the current scene's overlay is
        // cleared and its touch re-enabled.
        mCancelButton = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), cancelStyle, mContext){
            @Override
            public void onActivate(){
                super.onActivate();
                hideTextBox(false, cancelListener);
            }
        };

        // Places the cancel button in the text box's top-right corner, inset 3 units on each side.
        mCancelButton.setPosition(mTextBox.getWidth() - mCancelButton.getWidth() - 3, mTextBox.getHeight() - mCancelButton.getHeight() - 3);

        mTextBox.addActor(mCancelButton);

        // The button stays hidden and disabled until setMPCancelRequestButton receives a non-null
        // listener.
        mCancelButton.setVisible(false);
        mCancelButton.disableButton();

        mMenuButtonGroup.add(mCancelButton);
        // Adds this window to its own stage, which is where the yes/no and cancel button groups
        // were registered.
        mWindowMainStage.addActor(this);

    }

    @Override
    public void delete() {
        super.delete();
        mWindowMainStage.clear();
        mTextBox.clear();
        mTextBox = null;
        mSelectBox.clear();
        mSelectBox = null;
        mCameraEntity.clear();
        mCameraEntity = null;
        mMultiplayerInfoBackground.delete();
        mMultiplayerRewardUpBackground.delete();
        mSelectButtonGroup = null;
    }

    /**
     * Shows text with no completion listener, so the box stays up until another call hides it. The
     * result is stored in mBaseText.
     */
    public void setHoldText(String text, boolean pPause) {
        // Uses the current scene's camera so that the overlay is drawn in that scene's view.
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        showWorldTextBox(pPause);
        mBaseText = new BaseText(4,7,1,mTextBox.getSpriteBox(),mContext.mSceneManager.getCurrentScene(), text, mContext);
        mBaseText.setTextColor(GameConstants.COLOR_WHITE_TEXT);
    }

    /**
     * Pauses the underlying scene by default.
     */
    public void setHoldText(String text) {
        setHoldText(text, true);
    }

    /**
     * After the text completes, the caller first gets onTouchReleased(). It then gets
     * onTouchReleased(0), either after the box has slid out when pHideBox is true, or straight
     * away otherwise. pRemove decides whether the hide also clears the scene's overlay.
     */
    public void setBaseWorldText(String text, boolean pPause, final boolean pHideBox, final boolean pResetUI, boolean pKeepOpen, final boolean pRemove, boolean pFlag5, final OnTouchListener pOnTouchListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        showWorldTextBox(pPause);
        // pKeepOpen and pFlag5 are passed unchanged to BaseText, which decides how they affect the
        // text.
        mBaseText = new BaseText(4, 7, 20, 1.1f, 20, 1,mTextBox.getSpriteBox(), mContext.mSceneManager.getCurrentScene(), text, pKeepOpen, pFlag5, mContext, new OnTouchListener() {
            public void onTouchReleased() {
                if (pOnTouchListener != null) {
                    pOnTouchListener.onTouchReleased();
                }
                if (pHideBox) {
                    hideWorldTextBox(pResetUI, pPause, pRemove, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (pOnTouchListener != null) {
                                pOnTouchListener.onTouchReleased(0);
                            }
                        }
                    });
                    // The return stops the final onTouchReleased(0) from firing twice, once here
                    // before the box is hidden and once in the hide callback.
                    return;
                }
                if (pOnTouchListener != null) {
                    pOnTouchListener.onTouchReleased(0);
                }
            }
        });
        mBaseText.setTextColor(GameConstants.COLOR_WHITE_TEXT);
    }

    /**
     * pRemove and pFlag5 default to true, so hiding also clears the current scene's overlay.
     */
    public void setBaseWorldText(String text, boolean pPause, boolean pHideBox, boolean pResetUI, boolean pKeepOpen, OnTouchListener listener) {
        setBaseWorldText(text, pPause, pHideBox, pResetUI, pKeepOpen, true, true, listener);
    }

    /**
     * The world variants default pHideBox to true and pKeepOpen to false. Those without pResetUI
     * also reset the world UI after hiding.
     */
    public void setBaseWorldText(String text, boolean pPause, boolean pResetUI) {
        setBaseWorldText(text, pPause, true, pResetUI, false, null);
    }

    public void setBaseWorldText(String text, boolean pPause, OnTouchListener listener) {
        setBaseWorldText(text, pPause, true, true, false, listener);
    }

    public void setBaseWorldText(String text, boolean pResetUI) {
        setBaseWorldText(text, true, true, pResetUI, false, null);
    }

    public void setBaseWorldText(String text, OnTouchListener listener) {
        setBaseWorldText(text, true, true, true, false, listener);
    }

    public void setBaseWorldText(String text) {
        setBaseWorldText(text, true, true, true, false, null);
    }

    /**
     * The setBaseText variants match the world ones except that pResetUI is always false, so the
     * world scene's UI is not reset after the box hides.
     */
    public void setBaseText(String text, boolean pPause, boolean pHideBox, OnTouchListener listener) {
        setBaseWorldText(text, pPause, pHideBox, false, false, listener);
    }

    public void setBaseText(String text, boolean pPause, OnTouchListener listener) {
        setBaseWorldText(text, pPause, true, false, false, listener);
    }

    public void setBaseText(String text, boolean pPause) {
        setBaseWorldText(text, pPause, true, false, false, null);
    }

    public void setBaseText(String text, OnTouchListener listener) {
        setBaseWorldText(text, true, true, false, false, listener);
    }

    public void setBaseText(String text) {
        setBaseWorldText(text, true, true, false, false, null);
    }

    /**
     * Pauses the underlying scene by default.
     */
    public void setBaseDelayText(String text, float delay, boolean pHideBox, final OnStatusUpdateListener pListener) {
        setBaseDelayText(text, delay, true, pHideBox, pListener);
    }

    /**
     * Uses the delay-driven BaseText constructor, whose completion listener fires on its own
     * without a touch. When pHideBox is true, the box slides out through the three-argument hide,
     * which defaults pRemove to true, and only then is the caller's listener notified.
     */
    public void setBaseDelayText(String text, float delay, final boolean pPause, final boolean pHideBox, final OnStatusUpdateListener pListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        showWorldTextBox(pPause);
        mBaseText = new BaseText(4,7,20,mTextBox.getSpriteBox(),mContext.mSceneManager.getCurrentScene(),text, delay, mContext, new OnStatusUpdateListener() {
            public void onFinish() {
                if (pHideBox) {
                    hideWorldTextBox(false, pPause, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (pListener != null) {
                                pListener.onFinish();
                            }
                        }
                    });

                }
                else {
                    if (pListener != null) {
                        pListener.onFinish();
                    }
                }
            }
        });
        mBaseText.setTextColor(GameConstants.COLOR_WHITE_TEXT);
    }

    /**
     * Shows a list of lines in sequence through a DialogueText that is not stored. When the last
     * line is done, the caller gets onTouchReleased() and then onTouchReleased(0). The second call
     * comes after the box slides out when pHideTextBox is true, or straight away otherwise.
     */
    public void setDialogueWorldText(final ArrayList<String> list, final boolean pPause, final boolean pResetUI, final boolean pHideTextBox, boolean pRemove, final OnTouchListener pOnTouchListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().getCamera());
        setVisible(true);
        showWorldTextBox(pPause);
        new DialogueText(4, 7, 20, 1.1f,20,1,mTextBox.getSpriteBox(), mContext.mSceneManager.getCurrentScene(),list, null, GameConstants.COLOR_WHITE_TEXT, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                if (pOnTouchListener != null) {
                    pOnTouchListener.onTouchReleased();
                }
                if (pHideTextBox) {
                    hideWorldTextBox(pResetUI, pPause, pRemove, new OnStatusUpdateListener() {
                        @Override
                        public void onFinish() {
                            if (pOnTouchListener != null) {
                                pOnTouchListener.onTouchReleased(0);
                            }
                        }
                    });
                }
                else {
                    if (pOnTouchListener != null) {
                        pOnTouchListener.onTouchReleased(0);
                    }
                }
            }
        });
    }

    /**
     * Defaults pHideTextBox and pRemove to true, so the box hides and the overlay is cleared once
     * the dialogue finishes.
     */
    public void setDialogueWorldText(ArrayList<String> list, boolean pPause, boolean pResetUI, OnTouchListener listener) {
        setDialogueWorldText(list, pPause, pResetUI, true, true, listener);
    }

    public void setDialogueWorldText(ArrayList<String> list, boolean pPause, boolean pResetUI) {
        setDialogueWorldText(list, pPause, pResetUI, null);
    }

    public void setDialogueWorldText(ArrayList<String> list, boolean pResetUI, OnTouchListener listener) {
        setDialogueWorldText(list, true, pResetUI, true, true, listener);
    }

    public void setDialogueWorldText(ArrayList<String> list, boolean pResetUI) {
        setDialogueWorldText(list, true, pResetUI, null);
    }

    public void setDialogueWorldText(ArrayList<String> list, OnTouchListener listener) {
        setDialogueWorldText(list, true, true, listener);
    }

    public void setDialogueWorldText(ArrayList<String> list) {
        setDialogueWorldText(list, true, true, null);
    }

    /**
     * The setDialogueText variants pass pResetUI false, so the world UI is left as it is after
     * hiding.
     */
    public void setDialogueText(ArrayList<String> list, boolean pPause, OnTouchListener listener) {
        setDialogueWorldText(list, pPause, false, listener);
    }

    public void setDialogueText(ArrayList<String> list, boolean pPause) {
        setDialogueWorldText(list, pPause, false, null);
    }

    public void setDialogueText(ArrayList<String> list, OnTouchListener listener) {
        setDialogueWorldText(list, true, false, listener);
    }

    public void setDialogueText(ArrayList<String> list) {
        setDialogueWorldText(list, true, false, null);
    }

    /**
     * The hold variants keep the box on screen after the last line. The caller gets both touch
     * callbacks at once and must hide the box itself.
     */
    public void setDialogueTextHold(ArrayList<String> list, OnTouchListener listener) {
        setDialogueWorldText(list, true, false, false, true, listener);
    }

    public void setDialogueTextHold(ArrayList<String> list, boolean pPause, OnTouchListener listener) {
        setDialogueWorldText(list, pPause, false, false, true, listener);
    }

    public void setQueryText(final String pText, final boolean pPause, final OnTouchListener pOnTouchListener) {
        setQueryText(pText, true, pPause, pOnTouchListener);
    }



    /**
     * The query text is built first, before the box slides in. The yes/no box is shown only after
     * the slide-in finishes, so no answer can be given while the box is still moving.
     */
    public void setQueryText(final String pText,final boolean pPause, final boolean pFlag5,final OnTouchListener pOnTouchListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        new BaseText(4, 7, 20, 1.1f,mTextBox.getSpriteBox(), mContext.mSceneManager.getCurrentScene(), pText, mContext).setTextColor(GameConstants.COLOR_WHITE_TEXT);
        mContext.mSceneManager.mNotificationScene.showWorldTextBox(pPause, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mContext.mSceneManager.mNotificationScene.showSelectBox(pOnTouchListener);
            }
        });
    }

    /**
     * Reward text always hides the box when done, with pRemove true. The caller gets
     * onTouchReleased() before the slide-out and onTouchReleased(0) after it.
     */
    public void setRewardText(final Object[] rewards, final boolean pPause, final boolean pResetUI,final OnTouchListener pOnTouchListener) {
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        showWorldTextBox(pPause);
        new RewardWorldText(4, 7, 20, 1.1f,20,1,mTextBox.getSpriteBox(), mContext.mSceneManager.getCurrentScene(),rewards, GameConstants.COLOR_WHITE_TEXT, mContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                if (pOnTouchListener != null) {
                    pOnTouchListener.onTouchReleased();
                }
                hideWorldTextBox(pResetUI, pPause, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        if (pOnTouchListener != null) {
                            pOnTouchListener.onTouchReleased(0);
                        }
                    }
                });
            }
        });
    }

    public void setRewardText(Object[] rewards, boolean pPause, boolean pResetUI) {
        // Both flags are passed on to the full overload, with no listener.
        setRewardText(rewards, pPause, pResetUI, null);
    }

    /**
     * pResetUI defaults to true when only a listener is given. pPause defaults to true in the
     * shorter overloads below.
     */
    public void setRewardText(Object[] rewards, boolean pPause, OnTouchListener listener) {
        setRewardText(rewards, pPause, true, listener);
    }

    public void setRewardText(Object[] rewards,boolean pResetUI) {
        setRewardText(rewards, true, pResetUI, null);
    }

    public void setRewardText(Object[] rewards,OnTouchListener listener) {
        setRewardText(rewards, true, true, listener);
    }

    public void setRewardText(Object[] rewards) {
        setRewardText(rewards, true, true, null);
    }

    public SpriteBox getWorldTextBox() {
        return mTextBox;
    }


    public void showWorldTextBox(boolean pPause) {
        showWorldTextBox(pPause, null);
    }

    /**
     * Enables touch and shows the window, then registers it as the current scene's overlay with
     * the pause flag before sliding the text box up. The listener, if any, fires when the slide
     * ends.
     */
    public void showWorldTextBox(boolean pPause, final OnStatusUpdateListener listener) {
        enableTouch();
        setVisible(true);
        mContext.mSceneManager.getCurrentScene().setOverlayScreen(this, pPause);
        mTextBox.showBoxY(listener);
    }

    public CulledBox getWorldSelectBox() {
        return mSelectBox;
    }

    /**
     * Re-enables the yes/no buttons that hideSelectBox disabled. Keyboard focus moves to the
     * button group only when the saved interface option is KEYBOARD.
     */
    public void showSelectBox(OnTouchListener pOnTouchListener) {

        mSelectButtonGroup.setButtonsDisabled(false);
        enableTouch();
        switch (mContext.mSaveManager.INTERFACE_OPTION) {
            case KEYBOARD:
                mSelectButtonGroup.setKeyboardFocus();
                break;
            default:
                break;
        }
        mSelectBox.showBoxY();

        // The handler is stored after the slide-in starts. It stays in place until the next
        // showSelectBox call replaces it.
        mSelectHandler = pOnTouchListener;
    }

    /**
     * Slides the text box out, then runs the follow-up on the next frame. The fixed order is:
     * reset the cancel button, clear the overlay and re-enable the scene's touch (only when
     * pRemove is true), call the caller's listener, and reset the UI last (only when pResetUI is
     * true).
     */
    public void hideWorldTextBox(final boolean pResetUI, final boolean pPause, final boolean pRemove, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mTextBox.hideBoxY(false, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // Posting defers the follow-up to Gdx's application loop instead of running it
                // inside the box's finishing action, so scene changes happen outside that action
                // callback.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        setMPCancelRequestButton(null);
                        if (pRemove) {
                            mContext.mSceneManager.getCurrentScene().enableTouch();
                            mContext.mSceneManager.getCurrentScene().setOverlayScreen(null,pPause);
                        }
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                        if (pResetUI) {
                            // Always resets the world scene's UI controller, whichever scene is
                            // current.
                            mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
                        }
                    }
                });
            }
        });
    }

    /**
     * Defaults pRemove to true, so the overlay is always cleared.
     */
    public void hideWorldTextBox(boolean pResetUI, boolean pPause, OnStatusUpdateListener listener) {
        hideWorldTextBox(pResetUI, pPause, true, listener);
    }

    public void hideWorldTextBox(boolean pResetUI, boolean pPause) {
        hideWorldTextBox(pResetUI, pPause, null);
    }
    /**
     * Hides and clears the overlay without resetting the world UI. This is the path the cancel
     * button uses.
     */
    public void hideTextBox(boolean pPause, OnStatusUpdateListener listener) {
        hideWorldTextBox(false, pPause, true, listener);
    }

    public void hideSelectBox(OnStatusUpdateListener listener) {
        // Disables the buttons and drops stage keyboard focus, so key presses cannot activate a
        // hidden yes or no.
        mSelectButtonGroup.setButtonsDisabled(true);
        mWindowMainStage.setKeyboardFocus(null);
        mSelectBox.hideBoxY(false, false, listener);
    }

    public void hideWorldSelectBox() {
        hideSelectBox(null);
    }

    /**
     * Hides the text box without the slide animation. Overlay and touch state are left unchanged.
     */
    public void hideBoxImediate() {
        mTextBox.hideBoxImediate();
    }

    /**
     * Clears only the text inside the box. The box stays where it is.
     */
    public void clearWorldTextBox() {
        mTextBox.getSpriteBox().clear(true);
    }

    public void onBackButtonPressed(){
    }



    /**
     * Passing true lets touches reach only children. Passing false makes the window itself a touch
     * target as well, so touches on its empty area land on the window.
     */
    public void setRemoveClickBlock(boolean childrenOnly) {
        if (childrenOnly) {
            setTouchable(Touchable.childrenOnly);
        }
        else {
            setTouchable(Touchable.enabled);
        }
    }

    /**
     * Loads the Creo's battle assets and blocks on finishLoading, so the texture exists before
     * update() swaps the frames. The background then slides in centred on x = 120; for example, a
     * 100-wide background stops at x = 70.
     */
    public void showCreoBackground(ECreo_ID creoID) {
        mCreoBackground.setVisible(true);
        mCreoImage.setVisible(true);
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(creoID);
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(creoID);
        mCreoImage.setScale(1);
        mCreoImage.addAction(Actions.alpha(1));
        mCreoImage.setTouchable(Touchable.disabled);
        mCreoImage.update(creoID.getBattleTexture(true,true,BattleSpriteAssetManager.EAltColor.NONE,mContext));
        mCreoImage.setPosition((int) (mCreoBackground.getWidth() / 2 - mCreoImage.getWidth() / 2), 5);
        mCreoImage.play(10);

        int x = (int) (120 - mCreoBackground.getWidth() / 2);
        mCreoBackground.showBoxX(x, true, null);
        // Re-parents the shared image back under the Creo background, because runCreoReward moves
        // it onto the reward backdrop.
        mCreoBackground.addActor(mCreoImage);
    }

    /**
     * Blocks while the Creo's assets load, then prepares the backdrop. It fades in over 0.5
     * seconds and then shows the purchase text, and the reveal starts only when that text's
     * listener fires.
     */
    public void showCreoReward(final Creo pCreo,final EvoCreoMain pMain, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(pCreo.getID());
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(pCreo.getID());

        // clear() drops the children, actions and listeners left from an earlier reveal. The
        // zero-alpha action is added again because clear() removed the earlier one.
        RewardBackground.clear();
        RewardBackground.setVisible(true);
        RewardBackground.addAction(Actions.alpha(0));
        mCameraEntity.addActor(RewardBackground);
        // Sent to the back of the camera group, so the text box and other boxes draw over the
        // backdrop.
        RewardBackground.toBack();

        RewardBackground.addAction(Actions.sequence(Actions.alpha(1, .5f), Actions.run(new Runnable() {
            @Override
            public void run() {
                // Pause, box hiding, UI reset and overlay removal are all off, so the text box
                // stays up and the following success dialogue reuses it.
                pMain.mSceneManager.mNotificationScene.setBaseWorldText(pMain.mLanguageManager.getString("PurchaseCreoSummon"), false, false, false, false, false, true, new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        runCreoReward(pCreo, pOnStatusUpdateListener);
                    }
                });
            }
        })));

        // Moving the shop box to the very back puts it behind the backdrop, so the backdrop covers
        // the shop during the reveal.
        if (mShopSelection != null && mShopSelection.getBox()!= null){
            mShopSelection.getBox().toBack();
        }
    }

    /**
     * Builds a rank badge, fades in the Creo, and plays an overlay animation on top. A tap on the
     * backdrop, possible after 0.5 seconds, sets mCancel and jumps to the end. Both endings show
     * the success dialogue, and dismissing that fades everything out.
     */
    private void runCreoReward(final Creo pCreo, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mCancel = false;

        final ClickListener cancelListener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                mCancel = true;
            }
        };

        Group rankGroup = new Group();
        AnimatedImage rankImage = new AnimatedImage( mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("Rank star small"));
        // The label text is "x" followed by the rank, so rank 3 shows "x3" next to the star.
        ShiftLabel label = new ShiftLabel( "x" + Integer.toString(pCreo.getRank()),  mContext.whiteLabelStyle, mContext);
        rankImage.play(9);
        rankImage.setPosition(0,0);
        label.setPosition(rankImage.getX()+rankImage.getWidth(), rankImage.getY() - 2);
        rankGroup.addActor(rankImage);
        rankGroup.addActor(label);
        // The group is as wide as the star plus the label, centred on x = 120 at y = 80, and rises
        // to y = 150 over 2.5 seconds.
        rankGroup.setSize(rankImage.getWidth() + label.getPrefWidth(), label.getPrefHeight());
        rankGroup.setPosition((int) (120 - rankGroup.getWidth() / 2), 80);
        rankGroup.addAction(Actions.moveTo(rankGroup.getX(), 150,2.5f, Interpolation.exp10Out));

        RewardBackground.addActor(rankGroup);
            // Adding the shared image here takes it away from the Creo background, because scene2d
            // keeps each actor under one parent.
            RewardBackground.addActor(mCreoImage);
            mCreoImage.setTouchable(Touchable.disabled);
            mCreoImage.update(pCreo.getID().getBattleTexture(true, true, pCreo.mAltColor,mContext));
            mCreoImage.setScale(BattleSprite.DEFAULT_SCALE);
            // The image is centred on the evolution position's x and placed 5 units below its y,
            // at default battle scale.
            mCreoImage.setPosition((int) (EvolutionSequenceItem.EVOLUTION_POS[0] - mCreoImage.getWidth() / 2), EvolutionSequenceItem.EVOLUTION_POS[1] - 5);
            mCreoImage.play(10);
            mCreoImage.setVisible(true);
            // Fades from 0 to 1 over 2.5 seconds. The cancel listener is attached only after 0.5
            // seconds, so a tap at the very start cannot skip the reveal.
            mCreoImage.addAction(Actions.alpha(0));
            mCreoImage.addAction(Actions.parallel(Actions.alpha(1, 2.5f),Actions.delay(.5f, Actions.run(new Runnable() {

                @Override
                public void run() {
                    RewardBackground.addListener(cancelListener);
                }
            }))));

             AnimatedImage rewardCreoImage = null;
        if (mInWorldScene) {
             // The overlay image comes from the evolution pool, indexed by the ordinal of the
             // Creo's first element.
             rewardCreoImage = mContext.mAssetManager.mWorldAssets.mEvolutionTiledPool.get(mContext.getCreoList(pCreo.getID()).getElement()[0].ordinal());
        }

        rewardCreoImage.setTouchable(Touchable.disabled);
        rewardCreoImage.setVisible(true);
        // Centred on the same x as the Creo, 18 units below the evolution y.
        rewardCreoImage.setPosition(EvolutionSequenceItem.EVOLUTION_POS[0] - rewardCreoImage.getWidth() / 2, EvolutionSequenceItem.EVOLUTION_POS[1] - 18);

         // A final alias, so the dismiss listener can remove the overlay after the reveal.
         final AnimatedImage cover = rewardCreoImage;

        // Runs when the success dialogue is dismissed. It fades the backdrop out and takes the
        // overlay image off the stage.
        final OnTouchListener dismissListener = new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                removeCreoReward(pOnStatusUpdateListener);
                cover.remove();
            }
        };

        // Passes three frame arrays and two rate values to AnimationHelper. After each loop the
        // listener checks mCancel, and onAnimationFinish handles the reveal when it runs
        // uninterrupted.
        AnimationHelper.nestedAnimation(rewardCreoImage, new int[]{0}, new int[]{1, 2, 3}, new int[]{4, 5, 6}, 15, 15, new AnimatedImageListener() {
            @Override
            public void onAnimationFinish(AnimatedImage animation) {
                // Removes the overlay and snaps the Creo to full alpha and the badge to its end
                // height of 150, cutting short any tweens still running.
                animation.remove();
                animation.setVisible(false);
                mCreoImage.clearActions();
                mCreoImage.addAction(Actions.alpha(1));
                rankGroup.clearActions();
                rankGroup.setY(150);

                final ArrayList<String> list = WordUtil.dialogueString(mContext.mLanguageManager.getString("PurchaseCreoSuccess"),
                        mContext);

                // Puts the Creo's name before the second dialogue line; for example, ["A", "B"]
                // becomes ["A", "<name> B"]. The text must split into at least two lines.
                String text = list.get(1);
                list.remove(1);
                list.add(1, WordUtil.IDName(pCreo.getID().toString()) + " " + text);
                // Hides the box when done but with pRemove false, so the overlay stays registered
                // until removeCreoReward's listener takes over.
                mContext.mSceneManager.mNotificationScene.setDialogueWorldText(list, false, false, true, false, dismissListener);
            }

            @Override
            public void onAnimationLoopFinish(AnimatedImage animation, int playTimes, int frame) {
                // On cancel, makes the same snaps as the normal finish, then stops the loop and
                // plays only frames 5 and 6 before showing the same success dialogue.
                if (mCancel) {
                    mCreoImage.clearActions();
                    mCreoImage.addAction(Actions.alpha(1));
                    rankGroup.clearActions();
                    rankGroup.setY(150);
                    int[] thunder = new int[]{5,6};
                    animation.stop();
                    animation.play(AnimationHelper.constantTime(thunder.length,15), thunder, 0, new AnimatedImageListener() {
                        @Override
                        public void onAnimationFinish(AnimatedImage animation) {
                            animation.remove();
                            animation.setVisible(false);
                            final ArrayList<String> list = WordUtil.dialogueString(mContext.mLanguageManager.getString("PurchaseCreoSuccess"),
                                    mContext);

                            String text = list.get(1);
                            list.remove(1);
                            list.add(1, WordUtil.IDName(pCreo.getID().toString()) + " " + text);

                            mContext.mSceneManager.mNotificationScene.setDialogueWorldText(list, false, false, true, false, dismissListener);
                        }

                        @Override
                        public void onAnimationLoopFinish(AnimatedImage animation, int playTimes, int frame) {

                        }

                        @Override
                        public void onFrameChange(AnimatedImage animation, int playTimes, int frame) {

                        }
                    });
                }
            }

            @Override
            public void onFrameChange(AnimatedImage animation, int playTimes, int frame) {

            }
        });

        RewardBackground.addActor(rewardCreoImage);
    }

    /**
     * Fades the backdrop out over 0.5 seconds, then detaches it and removes its listeners so the
     * next reveal's cancel listener starts fresh. It also hides the Creo, resets mCancel and
     * notifies the caller last.
     */
    private void removeCreoReward(final OnStatusUpdateListener pOnStatusUpdateListener) {
        RewardBackground.addAction(Actions.sequence(Actions.alpha(0,.5f), Actions.run(new Runnable() {
            @Override
            public void run() {
                RewardBackground.remove();
                RewardBackground.clearListeners();
                RewardBackground.setVisible(false);
                mCreoImage.setVisible(false);
                mCancel = false;
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
            }
        })));
        // after the fade out, everything is hidden again
    }

    public void hideCreoInfo() {
        // Slides the background out, then hides it once it is off-screen, so it is not drawn while
        // parked.
        mCreoBackground.hideBoxX(true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mCreoBackground.setVisible(false);
            }
        });
    }


    /**
     * Computes the EXP target for the saved level and refreshes the panel's displayed data.
     */
    public void updateMultiplayerInfo() {
        mNextExp = MultiplayerMethods.EXPNeededToLevel(mContext.mSaveManager.MULTIPLAYER_LEVEL);
        mMultiplayerInfoBackground.updateInfo();
    }

    /**
     * Registers the window as a pausing overlay and slides the EXP panel to centre on x = 120.
     * Touch and the bar fill start only after the slide-in.
     */
    public void showMultiplayerBattleInfo() {
        enableTouch();
        setVisible(true);
        mContext.mSceneManager.getCurrentScene().setOverlayScreen(this, true);
        int x = (int) (120 - mMultiplayerInfoBackground.getWidth() / 2);
        mMultiplayerInfoBackground.showBoxX(x, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mMultiplayerInfoBackground.enableTouch();
                setBarLength();
            }
        });
    }

    public void showMultiplayerRewardInfo(int level, String text) {
        mMultiplayerRewardUpBackground.showReward(text);
        mMultiplayerRewardUpBackground.setVisible(true);
        int x = (int) (120 - mMultiplayerInfoBackground.getWidth() / 2);
        // The reward panel becomes dismissible only after its slide-in finishes.
        mMultiplayerRewardUpBackground.showBoxX(x, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mMultiplayerRewardUpBackground.enableTouch();
                mCanDismissReward = true;
            }
        });
    }

    /**
     * On finish, it clears the overlay and re-enables touch on the main menu scene specifically,
     * not on whatever scene is current.
     */
    public void hideMultiplayerBattleInfo() {
        mMultiplayerInfoBackground.disableTouch();
        mMultiplayerInfoBackground.hideBoxX(true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mContext.mSceneManager.mMainMenuScene.enableTouch();
                mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
            }
        });
    }

    /**
     * Hiding the reward panel runs setBarLength again, so EXP beyond the level just reached fills
     * the next level's bar. With no reward panel, this runs on the next click because
     * levelUpSequence sets mCanDismissReward.
     */
    public void hideMultiplayerRewardInfo() {
        mMultiplayerRewardUpBackground.disableTouch();
        mMultiplayerRewardUpBackground.hideBoxX(true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                setBarLength();
                mCanDismissReward = false;
            }
        });
    }

    /**
     * Empties the bar, refreshes the panel, and centres the green level-up label over the bar. It
     * plays the level-up sound, shows any reward for the saved level and updates the main menu
     * profile.
     */
    private void levelUpSequence() {
        mMultiplayerInfoBackground.getEXPBar().setBarScale(0f);
        mMultiplayerInfoBackground.updateInfo(false);
        final int mCurrentLevel;
        mLevelUpLabel.setColor(GameConstants.COLOR_HIGHLIGHT_GREEN_TEXT);
        mLevelUpLabel.setPosition((int)(mLevelUpLabel.getParent().getWidth()/2 - mLevelUpLabel.getPrefWidth()*mLevelUpLabel.getFontScaleX()/2), mMultiplayerInfoBackground.getEXPBar().getY());
        mLevelUpLabel.setVisible(true);
        // The saved level is read after the panel update and is then used for the reward lookup.
        mCurrentLevel = mContext.mSaveManager.MULTIPLAYER_LEVEL;
        mContext.mSoundManager.playSound(mContext.mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.LEVEL_UP.ordinal()]);

        String reward = MultiplayerMethods.getMultiplayerReward(mCurrentLevel);
        // If there is a reward, the panel becomes dismissible after it slides in. Otherwise the
        // flag is set now, so the next click goes through hideMultiplayerRewardInfo and continues
        // the bar.
        if (reward != null) {
            showMultiplayerRewardInfo(mCurrentLevel, reward);
        }
        else {
            mCanDismissReward = true;
        }

        mContext.mSceneManager.mMainMenuScene.mMultiplayerSprite.mProfile.updateMultiplayerData();

        // The label drifts up 10 units over 2 seconds. After a 1-second delay it fades to zero
        // alpha over 1 second, but it stays flagged visible.
        mLevelUpLabel.addAction(Actions.sequence(
                Actions.parallel(
                        Actions.moveBy(0, 10, 2, Interpolation.exp5Out),
                        Actions.delay(1, Actions.alpha(0, 1, Interpolation.exp5Out))
                ),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {

                    }
                })
        ));
    }

    /**
     * Fills the bar to the EXP fraction within the current level's band. For example, min 100, max
     * 300 and exp 250 give (250 − 100) / 200 = 0.75. Level 1 uses 0 as its minimum.
     */
    private void setBarLength() {
        float exp = mContext.mSaveManager.MULTIPLAYER_EXP;
        int currentLevel = mContext.mSaveManager.MULTIPLAYER_LEVEL;
        // Using the level the panel currently displays, when it is lower than the saved level,
        // means a large gain fills the bar one level at a time. Each full bar passes through
        // levelUpSequence.
        if (currentLevel > mMultiplayerInfoBackground.getCurrentLevel()) {
            currentLevel = mMultiplayerInfoBackground.getCurrentLevel(); // Use the displayed level; a full bar starts the level-up sequence.
        }
        float maxEXP = MultiplayerMethods.EXPNeededToLevel(currentLevel);
        float minEXP;
        if (currentLevel > 1) {
            minEXP = MultiplayerMethods.EXPNeededToLevel(currentLevel - 1);
        }
        else {
            minEXP = 0;
        }
        float length = (exp - minEXP) / (maxEXP - minEXP);
        // Both dismiss flags are cleared while the bar animates, so clicks during the fill do
        // nothing.
        mCanDismissEXP = false;
        mCanDismissReward = false;
        // The length is clamped at 1. The duration argument is scaled by the clamped length, so
        // 0.75 gives 1.125 and a full bar gives 1.5.
        if (length > 1) {
            length = 1;
        }
        mMultiplayerInfoBackground.getEXPBar().setBarLength(length,length * 1.5f, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // A full bar starts the level-up. Otherwise the panel becomes dismissible.
                if (mMultiplayerInfoBackground.getEXPBar().getBarScale() >= 1) {
                    levelUpSequence();
                }
                else {
                    mCanDismissEXP = true;
                }
            }
        });
    }

    /**
     * Registers the window as a non-pausing overlay, resets the shop to its top menu, then shows
     * the list and refreshes the gem count.
     */
    public void showShop() {
        enableTouch();
        setVisible(true);
        setCamera(mContext.mSceneManager.getCurrentScene().mCamera);
        mContext.mSceneManager.getCurrentScene().setOverlayScreen(this, false);
        updateShopSelection(SHOP_MENU);
        mShopSelection.getBox().setVisible(true);
        mShopSelection.getBox().showList();
        mContext.updatePrimeGemmaCount();
    }

    /**
     * Hides the list. After it finishes, the overlay is cleared if pRemove is true, and the box is
     * hidden either way. Nothing happens if the shop box was never built.
     */
    public void hideShop(final boolean pRemove) {
        if (mShopSelection != null && mShopSelection.getBox() != null) {
            mShopSelection.getBox().hideList(new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    if (pRemove) {
                        mContext.mSceneManager.getCurrentScene().enableTouch();
                        mContext.mSceneManager.getCurrentScene().setOverlayScreen(null, false);
                    }
                    mShopSelection.getBox().setVisible(false);
                }
            });
        }
    }

    public void hideShop() {
        hideShop(true);
    }

    public ShopPanel getShopPanel() {
        return mShopSelection;
    }

    /**
     * Selection values for updateShopSelection. SHOP_MENU and any value not listed show the top
     * menu.
     */
    public static final int SHOP_MENU = 0;
    public static final int SHOP_AVATAR = 1;
    public static final int SHOP_ITEMS = 2;
    public static final int SHOP_CREO = 3;
    public static final int SHOP_CURRENCY = 4;
    public static final int SHOP_STORY = 5;
    /**
     * Each category hides the menu and rebuilds the panel from ShopUtil's buttons. The box's
     * dimensions are set to a 2-unit inset and the background height minus 4. Every branch re-adds
     * the box to the camera group and moves it to the back.
     */
    public void updateShopSelection(int pDirection) {
        switch (pDirection) {
            case SHOP_AVATAR:
            case SHOP_ITEMS:
            case SHOP_CREO:
            case SHOP_CURRENCY:
            case SHOP_STORY:

                mShopSelection.hidemenu();
                ArrayList<GroupListItem> items = ShopUtil.getShopButtons(pDirection, mContext);

                mShopSelection.create(3, 14, 20, items , true);
                mShopSelection.getBox().setDimensions(2, 2,(int) mShopSelection.getBox().getListBox().getWidth(), mShopSelection.getBox().getBackgroundTexture().getRegionHeight()-4);
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                break;
            case SHOP_MENU:
            default:
                mShopSelection.showMenu();
                mCameraEntity.addActor(mShopSelection.getBox());
                mShopSelection.getBox().toBack();
                // Only the menu branch resets the cancel listener. The category branches leave it
                // as create() set it.
                mShopSelection.resetCancelListener();
                break;
        }


    }

    /**
     * A non-null listener shows, enables and wires up the cancel button, and null hides and
     * disables it. hideWorldTextBox passes null, so every text box hide removes the button.
     */
    public void setMPCancelRequestButton(OnTouchListener listener) {

        if (listener != null) {
            mCancelButton.enableButton();
            mCancelButton.setVisible(true);
            mCancelButton.setOnTouchListener(listener);
        }
        else {
            mCancelButton.disableButton();
            mCancelButton.setVisible(false);
            mCancelButton.setOnTouchListener(null);
        }
    }

    public SelectionBox getShopBox() {
        return mShopSelection.getBox();
    }
}
