/*
 * Base of every full-screen scene. EvoCreoMain.setCurrentScene hands a scene to Game.setScreen, so
 * the scene is the libGDX Screen: render acts and draws its stage (unnamed.SafeStage, which keeps
 * one failing frame from ending the game) and resize applies the viewport of the player's scale
 * setting. A scene is built once; create fills its stage each time it is entered (subclasses add
 * their actors and end with return super.create()) and delete empties it again. An overlay window
 * (setOverlayScreen) is drawn above the stage and takes the input while it is set; with pause set
 * the stage underneath stops acting. The back and menu keys reach onBackButtonPressed and
 * onMenuButtonPressed (checked each frame, as stages are cleared with their listeners when a map
 * changes); a back press turns the back button off until enableBackButton, so one press starts
 * one exit.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.actor.IBoxStage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.assetsLoader.Managers.IndividualAssetManager;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.PixelViewport;

import java.util.ArrayList;

import unnamed.SafeStage;

public abstract class MyScene implements Screen, IBoxStage {
    /****************************************************
     * VARIABLES
     ****************************************************/
    public EvoCreoMain mContext;
    public ChaseCamera mCamera;
    public Stage mSceneMainStage;
    /** Buttons of the scene's own menus, for touch and keyboard navigation. */
    public MenuButtonGroup mMenuGroup;

    /** The asset groups this scene draws from; loadAssets and getAssets act on all of them. */
    private ArrayList<IndividualAssetManager> mTextureManagers;
    private SceneWindow mOverlay;
    private boolean mOverlayPause;
    private boolean mBackButtonEnabled;
    private boolean mIsTransitioning;
    /** Scale setting the stage's viewport was made for. */
    private SettingsMenuSprite.EScale mScale;

    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public MyScene(ChaseCamera pCamera, EvoCreoMain pContext) {
        mContext = pContext;
        mCamera = pCamera;
        mTextureManagers = new ArrayList<IndividualAssetManager>();
        mScale = pContext.mSaveManager.SCALING;
        mSceneMainStage = new SafeStage(this, getScaledViewport(mScale), pContext.mMainSpriteBatch);
        mMenuGroup = new MenuButtonGroup(mSceneMainStage, pContext);
        mBackButtonEnabled = true;
    }

    /****************************************************
     * LIFE CYCLE
     ****************************************************/
    /**
     * Finishes entering the scene, after the subclass has filled the stage: the back button is on.
     */
    public MyScene create() {
        mBackButtonEnabled = true;
        return this;
    }

    /**
     * Empties the stage, so the next create starts from a bare scene, and drops the overlay.
     */
    public void delete() {
        mSceneMainStage.unfocusAll();
        mSceneMainStage.getRoot().clearChildren();
        mSceneMainStage.getRoot().clearActions();
        mOverlay = null;
        mOverlayPause = false;
    }

    /** Runs when the scene has become current and its switch has finished. */
    public void inFocus() {
    }

    /** Type used for music and error reports; a scene without one reports NONE. */
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.NONE;
    }

    /**
     * Subclasses run this first and then start their exit; the back button stays off until
     * enableBackButton, for example when the player declines the exit.
     */
    public void onBackButtonPressed() {
        disableBackButton();
    }

    public void onMenuButtonPressed() {
    }

    /** Points the scene's images at newly loaded textures. */
    public void updateTextures() {
    }

    /**
     * Applies pending actor changes without letting time pass.
     */
    public void update() {
        mSceneMainStage.act(0);
    }

    /****************************************************
     * SCREEN
     ****************************************************/
    @Override
    public void show() {
    }

    /**
     * Also handles the back and menu keys while no overlay is shown (an overlay's stage handles
     * its own keys).
     */
    @Override
    public void render(float delta) {
        if (mOverlay == null) {
            handleKeys();
        }
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        SceneWindow overlay = mOverlay;
        if (overlay == null || !mOverlayPause) {
            mSceneMainStage.act(delta);
        }
        mSceneMainStage.draw();
        if (overlay != null) {
            overlay.mWindowMainStage.act(delta);
            overlay.mWindowMainStage.draw();
        }
    }

    /**
     * The back key is ignored while the back button is off, during a scene switch, and while touch
     * is off because a box or sequence is running; the menu key only during a switch.
     */
    private void handleKeys() {
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            if (mBackButtonEnabled && !mIsTransitioning && mSceneMainStage.getRoot().getTouchable() != Touchable.disabled) {
                onBackButtonPressed();
            }
        } else if (Gdx.input.isKeyJustPressed(Input.Keys.MENU)) {
            if (!mIsTransitioning) {
                onMenuButtonPressed();
            }
        }
    }

    /**
     * Also the place where a new scale setting takes effect: the settings menu calls it with the
     * current window size after changing the setting.
     */
    @Override
    public void resize(int width, int height) {
        if (mScale != mContext.mSaveManager.SCALING) {
            mScale = mContext.mSaveManager.SCALING;
            mSceneMainStage.setViewport(getScaledViewport(mScale));
        }
        mSceneMainStage.getViewport().update(width, height, true);
        if (mOverlay != null) {
            mOverlay.mWindowMainStage.getViewport().update(width, height, false);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
        mSceneMainStage.dispose();
    }

    /****************************************************
     * INPUT AND OVERLAYS
     ****************************************************/
    /** Lets touches reach the stage's actors again. */
    @Override
    public void enableTouch() {
        mSceneMainStage.getRoot().setTouchable(Touchable.childrenOnly);
    }

    /** No actor of the stage receives touches until enableTouch. */
    @Override
    public void disableTouch() {
        mSceneMainStage.getRoot().setTouchable(Touchable.disabled);
    }

    /**
     * Shows pOverlay above the stage and, when this scene is current, sends the input to the
     * overlay's stage; null removes the overlay and gives the input back to this stage. With
     * pPause the stage underneath stops acting while the overlay is shown.
     */
    public void setOverlayScreen(SceneWindow pOverlay, boolean pPause) {
        mOverlay = pOverlay;
        mOverlayPause = pOverlay != null && pPause;
        if (pOverlay != null) {
            pOverlay.mWindowMainStage.getViewport().update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), false);
        }
        if (mContext.getCurrentScene() == this) {
            mContext.setInputProcessor(pOverlay != null ? pOverlay.mWindowMainStage : mSceneMainStage);
        }
    }

    public boolean hasOverlay() {
        return mOverlay != null;
    }

    public void enableBackButton() {
        mBackButtonEnabled = true;
    }

    public void disableBackButton() {
        mBackButtonEnabled = false;
    }

    /** Set on both scenes while a switch between them runs; the back key is ignored meanwhile. */
    public void setIsTransitioning(boolean pIsTransitioning) {
        mIsTransitioning = pIsTransitioning;
    }

    /** Arrow and activation keys go to the scene's menu buttons. */
    public void setKeyboardFocus() {
        mMenuGroup.setKeyboardFocus();
    }

    /****************************************************
     * ASSETS
     ****************************************************/
    public void addTextureManager(IndividualAssetManager pManager) {
        if (!mTextureManagers.contains(pManager)) {
            mTextureManagers.add(pManager);
        }
    }

    /** Queues the assets of every group the scene uses; getAssets fetches them once loaded. */
    public void loadAssets() {
        for (IndividualAssetManager manager : mTextureManagers) {
            manager.loadAssets();
        }
    }

    public void getAssets() {
        for (IndividualAssetManager manager : mTextureManagers) {
            manager.getAssets();
        }
    }

    /****************************************************
     * GETTERS
     ****************************************************/
    public ChaseCamera getCamera() {
        return mCamera;
    }

    /**
     * The stage in front: the overlay's while one is set, so a scene switch started from an
     * overlay plays its transition over it and gives the input back to it.
     */
    public Stage getStage() {
        return mOverlay != null ? mOverlay.mWindowMainStage : mSceneMainStage;
    }

    /**
     * Scenes on the main camera share the game's three viewports; a scene on another camera (the
     * world) gets its own of the same kind.
     */
    private Viewport getScaledViewport(SettingsMenuSprite.EScale pScale) {
        if (mCamera == EvoCreoMain.mMainCamera) {
            return mContext.getViewPort(pScale);
        }
        switch (pScale) {
            case PIXEL:
                return new PixelViewport(mCamera.viewportWidth, mCamera.viewportHeight, mCamera);
            case STRETCH:
                return new StretchViewport(mCamera.viewportWidth, mCamera.viewportHeight, mCamera);
            case FIT:
            default:
                return new FitViewport(mCamera.viewportWidth, mCamera.viewportHeight, mCamera);
        }
    }
}
