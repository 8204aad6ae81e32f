/*
 * Builds and runs a modal overlay for the world screen: a tablet-style panel that slides
 * horizontally into and out of view using scene2d actions. create() sets up the pieces. It adds a
 * scaled camera group and an off-screen background panel. It adds a hint button and eight grid
 * buttons that save, return to the main menu, or open another scene through a
 * SceneSwitchLoadSequence. Grid buttons are shown only once certain cutscenes are recorded in the
 * save manager: create hides the locked ones, and updateMenuButtons reveals them later. Closing
 * paths slide the panel off first, then give control back to the world scene by clearing its
 * overlay and enabling control and touch. create must run before any slide method, because those
 * methods move mWorldOptionMenu.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

/**
 * A SceneWindow on the world camera. All menu actors hang off this window, and mbuttonGroup is the
 * single collection that receives every button for input handling.
 */
public class WorldOptionsScene extends SceneWindow {
    protected final static String TAG = "WorldOptionsScene";
    private static final float MENU_SLIDE_DURATION = 0.30f;
    /**
     * Applied with setZIndex in create, before the window is added to the main stage.
     */
    private static final int OPTIONS_Z_INDEX = 0;
    /**
     * Static, so every instance shares it. Both limits stay 0 until create assigns them, and both
     * slide methods read them as the panel's target X.
     */
    protected static float MENU_ON_SCENE;
    protected static float MENU_OFF_SCENE;
    /**
     * Receives the hint button, every grid button and, outside KEYBOARD mode, the world options
     * button. Its input group gets the ESC/M listener, and slideMenuOnScreen gives it keyboard
     * focus once the panel arrives.
     */
    public MenuButtonGroup mbuttonGroup;
    private EvoCreoMain mContext;
    /**
     * Scaled by the context's world camera multiplier, so the fixed coordinates used for its
     * children (240, 160, 6, 4) are in unscaled units.
     */
    private Group mCameraEntity;
    /**
     * The sliding panel. Grid buttons and the hint button are its children, so they move with it;
     * the world options button is not.
     */
    private Group mWorldOptionMenu;
    private MenuButton mSaveButton;
    private MenuButton mMainMenuButton;
    private MenuButton mTutorialButton;
    private MenuButton mMapButton;
    private MenuButton mBioButton;
    private MenuButton mCreoButton;
    private MenuButton mBagButton;
    /**
     * Left and top offsets of the panel when on screen; create sets them to 6 and 4.
     */
    private int mOptionsX;
    private int mOptionsY;
    /**
     * Created only for ANALOG, TOUCH and DIGITAL interfaces, so it stays null under KEYBOARD.
     */
    private MenuButton mWorldOptionsButton;
    private MenuButton mCreoPediaButton;

    public WorldOptionsScene(EvoCreoMain pContext) {
        super(EvoCreoMain.mWorldCamera, pContext);
        mContext = pContext;
        setModal(true);
        // MENU and BACK key releases both close the menu. Returning true marks the key as handled;
        // any other key returns false so other listeners can still see it.
        mWindowMainStage.addListener(new InputListener() {
            @Override
            public boolean keyUp(InputEvent event, int keycode) {
                switch (keycode) {
                    case Input.Keys.MENU:
                        onMenuButtonPressed();
                        return true;
                    case Input.Keys.BACK:
                        onBackButtonPressed();
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Order matters here. mbuttonGroup must exist before any button is created, because every
     * creator adds to it. mWorldOptionMenu must exist before the hint and grid buttons, because
     * they are added to it and the grid layout reads its width and height.
     */
    public void create() {
        setZIndex(OPTIONS_Z_INDEX);
        mWindowMainStage.addActor(this);
        mbuttonGroup = new MenuButtonGroup(mWindowMainStage, mContext);
        mCameraEntity = new Group();
        mCameraEntity.setScale(mContext.mWorldCameraMultiplier);
        addActor(mCameraEntity);
        // Touch-style interfaces get an on-screen button that closes the menu. KEYBOARD gets a key
        // listener instead, and no such button is created.
        switch (mContext.mSaveManager.INTERFACE_OPTION) {
            case ANALOG:
            case TOUCH:
            case DIGITAL:
                mWorldOptionsButton = this.createWorldOptionsButton(mCameraEntity);
                break;
            case KEYBOARD:
                mbuttonGroup.mInputGroup.addListener(new InputListener() {
                    @Override
                    public boolean keyUp(InputEvent event, int keycode) {
                        switch (keycode) {
                            case Input.Keys.ESCAPE:
                            case Input.Keys.M:
                                // ESC or M slides the panel away, then restores the world scene's
                                // overlay, control and touch. This path leaves the world scene's
                                // mMenuTransitioning flag untouched.
                                slideMenuOffScreen(new OnStatusUpdateListener() {
                                    @Override
                                    public void onFinish() {
                                        mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
                                        mContext.mSceneManager.mWorldScene.enableControl();
                                        mContext.mSceneManager.mWorldScene.enableTouch();
                                    }
                                });
                                return true;
                        }
                        return false;
                    }
                });
                break;
        }
        mWorldOptionMenu = new GroupImage(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("tablet_backgroundv1"), mContext);
        mCameraEntity.addActor(mWorldOptionMenu);
        mOptionsX = 6;
        mOptionsY = 4;
        // With mOptionsX = 6 this gives an off value of 6 - 240 = -234 and an on value of 6, so
        // the panel travels 240 units horizontally while its Y stays at 4.
        MENU_OFF_SCENE = mOptionsX - 240;
        MENU_ON_SCENE = mOptionsX;
        // The panel starts hidden to the left; nothing appears until slideMenuOnScreen moves it to
        // MENU_ON_SCENE.
        mWorldOptionMenu.setPosition(MENU_OFF_SCENE, mOptionsY);
        // A bottom-left origin makes the panel's position and any scaling refer to its lower-left
        // corner.
        mWorldOptionMenu.setOrigin(0, 0);

        // The hint button is created before the grid buttons, so it enters mbuttonGroup ahead of
        // them.
        this.createHintButton();

        // Grid cell column 2, row 1. Touch is disabled and the panel slides off. Only after the
        // slide finishes does saveGame run in the background, and the success text is posted when
        // it completes. This handler never re-enables touch; the next slideMenuOnScreen does.
        mSaveButton = createTabletButton(2, 1, mContext.mLanguageManager.getString("LabelSave"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("World Save Game Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                disableTouch();
                slideMenuOffScreen(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // LoadInBackground runs inBackground off the render path, then calls
                        // onFinish. The notification is therefore shown only after saveGame has
                        // returned.
                        new LoadInBackground(mContext) {
                            @Override
                            public void inBackground() {
                                GeneralMethods.saveGame(false, true, mContext);
                            }

                            @Override
                            public void onFinish() {
                                mContext.mSceneManager.mNotificationScene.setBaseWorldText(mContext.mLanguageManager.getString("SaveSuccess"));
                            }
                        };
                    }
                });
            }
        });
        // Column 3, row 1. After the slide-off finishes, the action is handed to the world scene's
        // own back-button handling.
        mMainMenuButton = createTabletButton(3, 1, mContext.mLanguageManager.getString("LabelMainmenu"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("Main Menu World Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                slideMenuOffScreen(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mContext.mSceneManager.mWorldScene.onBackButtonPressed();
                    }
                });
            }
        });
        // Column 0, row 0. The item scene is switched out of its world-item mode before the load
        // sequence starts. Touch is disabled, and the panel is not slid off before the scene
        // switch begins.
        mBagButton = createTabletButton(0, 0, mContext.mLanguageManager.getString("LabelBag"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("World Bag Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                mContext.mSceneManager.mItemScene.setWorldItemScene(false);
                disableTouch();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mItemScene,
                        mContext,
                        false,
                        false,
                        false,
                        true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // The target scene is built during the sequence's background step. The
                        // timeline is resumed only after create() returns, and only when a handler
                        // is supplied.
                        mContext.mSceneManager.mItemScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        });
        // Column 1, row 0. This follows the same load-sequence pattern as the bag button,
        // targeting the creo scene.
        mCreoButton = createTabletButton(1, 0, mContext.mLanguageManager.getString("LabelCreo"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("World Creo Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                disableTouch();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoScene,
                        mContext,
                        false,
                        false,
                        false,
                        true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mCreoScene.create();
                        // Called after create(), so the world-specific setup applies to the
                        // freshly built scene.
                        mContext.mSceneManager.mCreoScene.setWorldCreoScene();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        });
        // Column 2, row 0. This opens the creopedia scene through the same load-sequence pattern.
        mCreoPediaButton = createTabletButton(2, 0, mContext.mLanguageManager.getString("LabelCreopedia"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("Creopedia Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                disableTouch();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoPediaScene, mContext,
                        false,
                        false,
                        false,
                        true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mCreoPediaScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        });
        // Column 3, row 0. This opens the map scene.
        mMapButton = createTabletButton(3, 0, mContext.mLanguageManager.getString("LabelMap"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("Map Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                disableTouch();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mMapScene, mContext,
                        false,
                        false,
                        false,
                        true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // The default map is selected before create() builds the map scene.
                        mContext.mSceneManager.mMapScene.setDefaultMap();
                        mContext.mSceneManager.mMapScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        });
        // Column 1, row 1. This opens the player info scene.
        mBioButton = createTabletButton(1, 1, mContext.mLanguageManager.getString("LabelPlayerBio"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("Player Bio Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                disableTouch();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mPlayerInfoScene, mContext,
                        false,
                        false,
                        false,
                        true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        mContext.mSceneManager.mPlayerInfoScene.create();
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        });
        // Column 0, row 1. This opens the tutorial scene.
        mTutorialButton = createTabletButton(0, 1, mContext.mLanguageManager.getString("LabelTutorial"), mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("Tutorial Button"), new OnTouchListener() {
            @Override
            public void onTouchReleased() {
                disableTouch();
                new SceneSwitchLoadSequence(mContext.mSceneManager.mTutorialScene, mContext,
                        false,
                        false,
                        false,
                        true) {
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler pTimeLineHandler) {
                        // Multiplayer is switched off before create(), and unbounded mode is set
                        // after it. The full grid is: row 0 holds bag, creo, creopedia and map;
                        // row 1 holds tutorial, bio, save and main menu.
                        mContext.mSceneManager.mTutorialScene.setMultiplayer(false);
                        mContext.mSceneManager.mTutorialScene.create();
                        mContext.mSceneManager.mTutorialScene.setUnbounded(true);
                        if (pTimeLineHandler != null) {
                            pTimeLineHandler.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceFinished() {

                    }
                };
            }
        });
        // Each locked button is both hidden and disabled, so it can neither be seen nor activated.
        // The main menu button has no cutscene check and is always available.
        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.LANOS_INTRO_P1)) {
            mSaveButton.setVisible(false);
            mSaveButton.disableButton();
        }
        // A single cutscene unlocks three buttons together: bag, creo and bio.
        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE)) {
            mBagButton.setVisible(false);
            mCreoButton.setVisible(false);
            mBioButton.setVisible(false);
            mBagButton.disableButton();
            mCreoButton.disableButton();
            mBioButton.disableButton();
        }
        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_ILM_INTRO)) {
            mCreoPediaButton.setVisible(false);
            mCreoPediaButton.disableButton();
        }
        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_FINITY_INTRO)) {
            mMapButton.setVisible(false);
            mMapButton.disableButton();
        }
        if (!mContext.mSaveManager.CUTSCENE.contains(ECutscene.MAESTRO_INTRO)) {
            mTutorialButton.setVisible(false);
            mTutorialButton.disableButton();
        }
    }

    /**
     * Only ever shows and enables buttons whose cutscene is now recorded; it never hides one. Call
     * it after a cutscene completes so a menu built earlier picks up the new buttons without being
     * rebuilt.
     */
    public void updateMenuButtons() {
        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.LANOS_INTRO_P1)) {
            mSaveButton.setVisible(true);
            mSaveButton.enableButton();
        }
        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE)) {
            mBagButton.setVisible(true);
            mCreoButton.setVisible(true);
            mBioButton.setVisible(true);
            mBagButton.enableButton();
            mCreoButton.enableButton();
            mBioButton.enableButton();
        }
        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_ILM_INTRO)) {
            mCreoPediaButton.setVisible(true);
            mCreoPediaButton.enableButton();
        }
        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.DR_FINITY_INTRO)) {
            mMapButton.setVisible(true);
            mMapButton.enableButton();
        }
        if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.MAESTRO_INTRO)) {
            mTutorialButton.setVisible(true);
            mTutorialButton.enableButton();
        }
    }

    /**
     * super.delete runs first, and then the actor trees are cleared. The null checks let delete
     * run even if create never ran. The static slide limits are not reset here.
     */
    @Override
    public void delete() {
        super.delete();
        this.clear();
        mWindowMainStage.clear();
        if (mbuttonGroup != null) mbuttonGroup.clear();
        if (mWorldOptionMenu != null) mWorldOptionMenu.clear();
        if (mCameraEntity != null) mCameraEntity.clear();
        if (mMapButton != null) mMapButton.delete();
        if (mBioButton != null) mBioButton.delete();
        if (mCreoPediaButton != null) mCreoPediaButton.delete();
        if (mTutorialButton != null) mTutorialButton.delete();
        if (mCreoButton != null) mCreoButton.delete();
        if (mBagButton != null) mBagButton.delete();
        if (mSaveButton != null) mSaveButton.delete();
        if (mMainMenuButton != null) mMainMenuButton.delete();
        if (mWorldOptionsButton != null) mWorldOptionsButton.delete();
        mbuttonGroup = null;
        mCameraEntity = null;
        mWorldOptionMenu = null;
        mSaveButton = null;
        mMainMenuButton = null;
        mBagButton = null;
        mCreoButton = null;
        mMapButton = null;
        mBioButton = null;
        mCreoPediaButton = null;
        mTutorialButton = null;
        mWorldOptionsButton = null;
    }

    /**
     * Back behaves exactly like the menu key: it closes the menu.
     */
    public void onBackButtonPressed() {
        onMenuButtonPressed();
    }

    /**
     * The world scene's mMenuTransitioning flag stops a second close from starting while a slide
     * is already running. The flag is cleared only in onFinish, so repeated presses during the
     * 0.30 s slide are ignored.
     */
    public void onMenuButtonPressed() {
        if (!mContext.mSceneManager.mWorldScene.mMenuTransitioning) {
            mContext.mSceneManager.mWorldScene.mMenuTransitioning = true;
            slideMenuOffScreen(new OnStatusUpdateListener() {
                @Override
                public void onFinish() {
                    mContext.mSceneManager.mWorldScene.mMenuTransitioning = false;
                    mContext.mSceneManager.mWorldScene.setOverlayScreen(null, true);
                    mContext.mSceneManager.mWorldScene.enableControl();
                    mContext.mSceneManager.mWorldScene.enableTouch();
                }
            });
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    /**
     * Any running slide is cancelled first so two moveTo actions cannot fight over X. Touch is off
     * for the whole slide, and onStart fires immediately. swingOut overshoots the target slightly
     * before settling. Touch, the listener's onFinish and keyboard focus on the button group all
     * wait until the move ends.
     */
    public void slideMenuOnScreen(final OnStatusUpdateListener pOnStatusUpdateListener) {
        Group menuGroup = mWorldOptionMenu;
        menuGroup.clearActions();
        Interpolation interpolation = Interpolation.swingOut;
        disableTouch();
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        menuGroup.addAction(Actions.sequence(Actions.moveTo(MENU_ON_SCENE, menuGroup.getY(), MENU_SLIDE_DURATION, interpolation),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        enableTouch();
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                        mbuttonGroup.setKeyboardFocus();
                    }
                })));
    }

    /**
     * The same animation with no callbacks.
     */
    public void slideMenuOnScreen() {
        slideMenuOnScreen(null);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    /**
     * Clears any running slide, then animates to MENU_OFF_SCENE with swingIn, which pulls back
     * slightly before moving out. Touch is disabled and this method never re-enables it, so
     * callers either restore the world scene or rely on the next slideMenuOnScreen.
     */
    public void slideMenuOffScreen(final OnStatusUpdateListener pOnStatusUpdateListener) {
        Group menuGroup = mWorldOptionMenu;
        menuGroup.clearActions();

        Interpolation interpolation = Interpolation.swingIn;
        disableTouch();


        // In KEYBOARD mode, focus is removed from the stage immediately, so key presses stop
        // reaching the button group while the panel leaves.
        switch (mContext.mSaveManager.INTERFACE_OPTION) {
            case KEYBOARD:
                mWindowMainStage.setKeyboardFocus(null);
                break;
        }

        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        menuGroup.addAction(Actions.sequence(Actions.moveTo(MENU_OFF_SCENE, menuGroup.getY(), MENU_SLIDE_DURATION, interpolation),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                    }
                })));
    }

    /**
     * An instant, unanimated reset of X. It does not clear running actions or change touch, so a
     * slide already in progress keeps moving the panel afterwards.
     */
    public void slideMenuOffScreen() {
        mWorldOptionMenu.setX(MENU_OFF_SCENE);
    }

    /**
     * The texture array must have at least two regions: index 0 is the up state and index 1 the
     * down state. Activating the button calls the base behaviour and then the given listener. The
     * caption label is a child of the button, so it moves and hides with it.
     */
    private MenuButton createTabletButton(final int pXIndex, final int pYIndex, String pText, TextureRegion[] pDrawableTexture, final OnTouchListener pTouchListener) {
        TextButton.TextButtonStyle style = new TextButton.TextButtonStyle();
        style.up = new TextureRegionDrawable(pDrawableTexture[0]);
        style.down = new TextureRegionDrawable(pDrawableTexture[1]);
        style.checkedOver = GeneralMethods.getcheckedOverTexture(style, mContext);
        style.checked = GeneralMethods.getcheckedTexture(style, mContext);

        MenuButton button = new MenuButton(style, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                pTouchListener.onTouchReleased();
            }
        };
        ShiftLabel label = new ShiftLabel(pText, mContext.whiteLabelStyle, mContext);

        mWorldOptionMenu.addActor(button);
        button.setOrigin(0, 0);
        button.addActor(label);
        label.setScale(1);
        label.setColor(new Color(GameConstants.COLOR_WHITE_TEXT));
        // Spacing and start offsets are fractions of the panel's current size, truncated to int.
        // For a 200x150 panel this gives ySpacer = 22, xSpacer = 15, xStart = 15 and yStart = 97.
        int ySpacer = (int) (mWorldOptionMenu.getHeight() * 0.15f);
        int xSpacer = (int) (mWorldOptionMenu.getWidth() * .0750f);
        int xStart = (int) (mWorldOptionMenu.getWidth() * .0750f);
        int yStart = (int) (mWorldOptionMenu.getHeight() * .65f);
        mbuttonGroup.add(button);
        switch (mContext.mSaveManager.INTERFACE_OPTION) {
            case KEYBOARD:
                // Under KEYBOARD each grid button starts disabled.
                button.setDisabled(true);
                button.disableButton();
                break;
        }
        // The label scale was just set to 1, so the scale factors below leave sizes unchanged.
        int labelHeight = (int) (label.getHeight() * label.getScaleY());
        // Columns step right and rows step down from the top-left start. With the 200x150 panel
        // above and a 40x40 button, cell (2,1) lands at x = 15 + (40 + 15) * 2 = 125 and y = 97 -
        // (40 + 22) * 1 = 35.
        button.setPosition((int) (xStart + ((button.getWidth() * label.getScaleX()) + xSpacer) * pXIndex), (int) (yStart - ((button.getHeight() * label.getScaleY()) + ySpacer) * pYIndex));
        // The label is centred horizontally on the button. Its Y is minus its own height, so its
        // top edge touches the button's bottom edge.
        label.setPosition((int) ((button.getWidth() * label.getScaleX() / 2) - (label.getWidth() * label.getScaleX() / 2)), -labelHeight);
        return button;
    }

    /**
     * This button is added to the camera group, not the panel, so it stays fixed while the panel
     * slides. Activating it calls onMenuButtonPressed, which slides the panel off and returns
     * control to the world scene.
     */
    private MenuButton createWorldOptionsButton(final Group pCameraEntity) {
        Image exclaim = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        exclaim.setVisible(false);
        TextureRegion[] clickArea = mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_menue_button");
        TextButton.TextButtonStyle zoomStyle = new TextButton.TextButtonStyle();
        zoomStyle.up = new TextureRegionDrawable(clickArea[0]);
        zoomStyle.down = new TextureRegionDrawable(clickArea[1]);
        zoomStyle.checkedOver = GeneralMethods.getcheckedOverTexture(zoomStyle, mContext);
        zoomStyle.checked = GeneralMethods.getcheckedTexture(zoomStyle, mContext);

        MenuButton zoomButton = new MenuButton(zoomStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                onMenuButtonPressed();
            }
        };

        pCameraEntity.addActor(zoomButton);
        float worldTextureHalfScreenWidth = 240;
        float worldTextureHalfScreenHeight = 160;
        float buttonExtraWidth = zoomButton.getWidth() * 1.1f;
        float buttonExtraHeight = zoomButton.getHeight() * 1.2f;
        // The button is inset from the point (240, 160) by 1.1 times its width and 1.2 times its
        // height. A 32x24 button is placed at 240 - 35.2 = 204.8 and 160 - 28.8 = 131.2.
        zoomButton.setPosition(worldTextureHalfScreenWidth - buttonExtraWidth, worldTextureHalfScreenHeight - buttonExtraHeight);
        mbuttonGroup.add(zoomButton);

        return zoomButton;
    }

    /**
     * This button sits at a fixed spot inside the panel. Its exclamation mark is shown whenever
     * the quest for the next hint is not yet complete.
     */
    private MenuButton createHintButton() {
        final Image exclaim = new Image(mContext.mAssetManager.mWorldAssets.mWorldTexture.get("Tablet Exclamation"));
        exclaim.setVisible(false);
        TextureRegion[] clickArea = mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_button");
        TextButton.TextButtonStyle helpStyle = new TextButton.TextButtonStyle();
        helpStyle.up = new TextureRegionDrawable(clickArea[0]);
        helpStyle.down = new TextureRegionDrawable(clickArea[1]);
        helpStyle.checkedOver = GeneralMethods.getcheckedOverTexture(helpStyle, mContext);
        helpStyle.checked = GeneralMethods.getcheckedTexture(helpStyle, mContext);

        MenuButton helpButton = new MenuButton(helpStyle, mContext) {
            @Override
            public void act(float delta) {
                // This is checked every frame in act. When the mark needs showing again, it is
                // re-added to this button; scene2d's addActor detaches an actor from its previous
                // parent first, so repeated adds never duplicate it.
                if (WorldOptionsScene.this.mContext.mSaveManager.PLAYER_DATA.isQuestComplete(EHint.getNextHintID(mMainContext))) {
                    exclaim.setVisible(false);
                } else {
                    if (!exclaim.isVisible()) {
                        this.addActor(exclaim);
                        // Offsets the mark 40% of its width to the left and 80% of its height down
                        // from the button's top, so it overlaps the upper-left corner.
                        exclaim.setPosition(-(exclaim.getWidth() * 0.4f), this.getHeight() - exclaim.getHeight() * 0.8f);
                        exclaim.setVisible(true);
                    }
                }
                super.act(delta);
            }

            @Override
            public void onActivate() {
                super.onActivate();
                // Touch is disabled and the panel slides off. Only when the slide finishes is the
                // hint's quest marked complete and the hint text posted to the notification scene.
                disableTouch();
                slideMenuOffScreen(new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        WorldOptionsScene.this.mContext.mSaveManager.PLAYER_DATA.setQuestComplete(EHint.getNextHintID(mMainContext));
                        mMainContext.mSceneManager.mNotificationScene.setBaseWorldText(EHint.getNextHint(mMainContext));
                    }
                });
            }
        };

        // Unlike the grid buttons, the position is absolute in panel coordinates rather than
        // derived from the panel's size.
        helpButton.setPosition(199, 72);
        mbuttonGroup.add(helpButton);
        mWorldOptionMenu.addActor(helpButton);
        return helpButton;
    }

}
