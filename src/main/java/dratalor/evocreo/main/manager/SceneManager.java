/*
 * Creates the game's scenes and switches between them, keeping the current scene in the context
 * and the one before it in lastScene. The constructor builds only the loading, intro, main menu
 * and notification scenes. prepareAllScenes builds the rest and lists them in mAllScenes, which
 * dispose walks. The transition form of setScene marks both scenes as transitioning. It then
 * queues the transition action and a SceneSwitchRunnable on one scene's stage, so the runnable
 * always runs after the transition finishes.
 */
package dratalor.evocreo.main.manager;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.Credits;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.scene.CreoPediaInfoScene;
import dratalor.evocreo.scene.CreoPediaScene;
import dratalor.evocreo.scene.CreoPortal;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.EvolutionScene;
import dratalor.evocreo.scene.GameIntroScene;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.KeyboardScene;
import dratalor.evocreo.scene.LoadingScene;
import dratalor.evocreo.scene.MainMenuScene;
import dratalor.evocreo.scene.MapScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.NewGameScene;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.scene.PlayerInfoScene;
import dratalor.evocreo.scene.TradingScene;
import dratalor.evocreo.scene.TutorialScene;
import dratalor.evocreo.scene.VendorScene;
import dratalor.evocreo.scene.WorldOptionsScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

import unnamed.SceneSwitchRunnable;

public class SceneManager {
    protected static final String TAG = SceneManager.class.getSimpleName();
    /**
     * Stays null until prepareTitle is called, so getTitleScreen returns null before then.
     */
    private TitleScreen titleScreen;
    private EvoCreoMain mContext;
    /**
     * Written only by the two-argument setScene, which stores whatever the context reported as
     * current just before the change; it stays null until that first call.
     */
    private MyScene lastScene;

    public static EvoCreoMain getContext(SceneManager sceneManager) {
        return sceneManager.mContext;
    }

    public enum EScene_Type {
        NONE, MAIN, BATTLE, WORLD, ITEM, MONSTER, MON_INFO, INTRO, LOAD, KEYBOARD, TUTORIAL,
        WikiCREO, CREOPEDIA_INFO, MAP, CREO_PORTAL, VENDOR, TRADE, CREDITS, NEWGAME
    }

    //All Scenes
    public BattleScene mBattleScene;
    public LoadingScene mLoadingScene;
    public GameIntroScene mGameIntroScene;
    public MainMenuScene mMainMenuScene;
    public NotificationScene mNotificationScene;
    public EvolutionScene mEvolutionScene;
    public MapScene mMapScene;
    public WorldOptionsScene mWorldOptionScene;
    public TutorialScene mTutorialScene;
    public ItemScene mItemScene;
    public CreoScene mCreoScene;
    public CreoInfoScene mCreoInfoScene;
    public PlayerInfoScene mPlayerInfoScene;
    public KeyboardScene mKeyboardScene;
    public CreoPediaScene mCreoPediaScene;
    public CreoPediaInfoScene mCreoPediaInfoScene;
    public CreoPortal mCreoPortal;
    public VendorScene mVendorScene;
    public TradingScene mTradingScene;
    public Credits mCredits;
    public NewGameScene mNewGameScene;
    public WorldScene mWorldScene;

    public MyScene[] mAllScenes;

    /**
     * Only four scenes exist after construction; every other scene field stays null until
     * prepareAllScenes runs, so those fields must not be used before it.
     */
    public SceneManager(EvoCreoMain pContext) {
        mContext = pContext;
        mLoadingScene = new LoadingScene(EvoCreoMain.mMainCamera, pContext);
        mGameIntroScene = new GameIntroScene(mContext);
        mMainMenuScene = new MainMenuScene(mContext);
        mNotificationScene = new NotificationScene(mContext);
    }

    /**
     * Each call builds fresh instances and replaces mAllScenes without disposing the earlier ones.
     * The notification scene built by the constructor has create called here rather than at
     * construction.
     */
    public void prepareAllScenes() {
        mBattleScene = new BattleScene(this, mContext);
        mItemScene = new ItemScene(mContext);
        mCreoScene = new CreoScene(mContext);
        mWorldScene = new WorldScene(EvoCreoMain.mWorldCamera, mContext);
        mWorldOptionScene = new WorldOptionsScene(mContext);
        mEvolutionScene = new EvolutionScene(mContext);
        mCreoInfoScene = new CreoInfoScene(mContext);
        mPlayerInfoScene = new PlayerInfoScene(mContext);
        mKeyboardScene = new KeyboardScene(mContext);
        mCreoPediaScene = new CreoPediaScene(mContext);
        mCreoPediaInfoScene = new CreoPediaInfoScene(mContext);
        mTutorialScene = new TutorialScene(mContext);
        mMapScene = new MapScene(mContext);
        mCreoPortal = new CreoPortal(mContext);
        mVendorScene = new VendorScene(mContext);
        mCredits = new Credits(mContext);
        mTradingScene = new TradingScene(mContext);
        mNewGameScene = new NewGameScene(EvoCreoMain.mMainCamera, mContext);
        mNotificationScene.create();

        // dispose walks the scenes in this array; mNotificationScene, mWorldOptionScene and
        // mVendorScene are windows, not scenes, and dispose releases their stages separately.
        mAllScenes = new MyScene[]{mLoadingScene, mBattleScene,
                mItemScene, mCreoScene,
                mWorldScene, mEvolutionScene,
                mGameIntroScene, mMainMenuScene,
                mCreoInfoScene, mPlayerInfoScene,
                mKeyboardScene, mCreoPediaScene,
                mCreoPediaInfoScene, mTutorialScene,
                mMapScene, mCreoPortal,
                mTradingScene, mCredits,
                mNewGameScene

        };
    }

    public void prepareTitle() {
        titleScreen = new TitleScreen(mContext);
    }

    /**
     * Queues DEOR and the title creo chosen from the option preferences, then blocks in
     * finishLoading until both are loaded. Only after that can the getCreoAssets calls run; their
     * results are not kept.
     */
    public void getTitleCreo() {
        CreoBase lTitleCreo = mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(ECreo_ID.DEOR);
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(lTitleCreo.getID());
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(ECreo_ID.DEOR);
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(lTitleCreo.getID());

    }

    public void unloadTitleCreo() {
        // The title creo is worked out again from the current option preferences rather than
        // remembered from getTitleCreo. These calls unload the same assets only if the preferences
        // still pick the same creo.
        CreoBase lTitleCreo = mContext.mSaveManager.mLocalSave.getTitleCreo(mContext.mSaveManager.mLocalSave.getOptionPreferences());
        mContext.mAssetManager.mBattleSpriteAssets.unloadCreoAssets(ECreo_ID.DEOR);
        mContext.mAssetManager.mBattleSpriteAssets.unloadCreoAssets(lTitleCreo.getID());
    }

    //to disable touch we clear the input processor, this will disable all touches
    public void disableTouch() {
        // With no input processor, no stage receives touch or key events until enableTouch runs.
        mContext.setInputProcessor(null);
    }

    public void enableTouch() {
        // Input goes to whichever scene is current at call time. If the scene changed while touch
        // was off, the new scene's main stage gets the input.
        mContext.setInputProcessor(getCurrentScene().mSceneMainStage);
    }

    public float getSurfaceHeight() {
        // Taken from whichever camera is current, so the value follows camera changes between the
        // world and main cameras.
        return mContext.getCurrentCamera().viewportHeight;
    }

    public float getSurfaceWidth() {
        return mContext.getCurrentCamera().viewportWidth;
    }

    public MyScene getCurrentScene() {
        return mContext.getCurrentScene();
    }

    public MyScene getLastScene() {
        return lastScene;
    }

    public TitleScreen getTitleScreen() {
        return titleScreen;
    }

    public void setScene(MyScene pScene, boolean pAutomaticFocus) {
        // lastScene must be captured before the context is updated, or it would hold the new
        // scene.
        lastScene = getCurrentScene();
        mContext.setCurrentScene(pScene);
        if (pAutomaticFocus) {
            pScene.setKeyboardFocus();
        }
    }

    /**
     * Switches scenes without keyboard focus during the swap.
     *
     * @param pScene            the scene to switch to
     * @param pTransitionAction run on the new scene if automatic, else on the current scene
     * @param pAutomatic        whether the scene is switched before the transition runs
     * @param pFinishedAction   run once the transition is done
     */
    public void setScene(MyScene pScene, Action pTransitionAction, boolean pAutomatic, RunnableAction pFinishedAction) {
        this.setScene(pScene, pTransitionAction, pAutomatic, false, pFinishedAction);
    }


    /**
     * Switches scenes with a transition action.
     *
     * @param pScene                    the scene to switch to
     * @param pTransitionAction         run on the new scene if automatic, else on the current scene
     * @param pAutomatic                whether the scene is switched before the transition runs
     * @param pAutomaticFocusDuringSwap whether the new scene gets keyboard focus when switched
     * @param pFinishedAction           run once the transition is done
     */
    public void setScene(MyScene pScene, Action pTransitionAction, boolean pAutomatic, boolean pAutomaticFocusDuringSwap, RunnableAction pFinishedAction) {
        //set both scene transitioning
        MyScene lCurrentScene = getCurrentScene();
        // Both scenes are flagged before any action is queued, so they are transitioning for the
        // whole sequence.
        lCurrentScene.setIsTransitioning(true);
        pScene.setIsTransitioning(true);

        //Actions have to be done on one of the 2 scenes.
        MyScene lActionScene = lCurrentScene;
        if (pAutomatic) {
            // With pAutomatic true, the switch happens now, so the transition plays on the new
            // scene's stage. For example, a fade-in then runs on pScene rather than on the old
            // scene.
            lActionScene = pScene;
            setScene(pScene, pAutomaticFocusDuringSwap);
        }

        // Actions.sequence starts the SceneSwitchRunnable only after pTransitionAction completes.
        // The runnable receives both scenes, the two flags and pFinishedAction.
        lActionScene.getStage().addAction(
                Actions.sequence(
                        pTransitionAction,
                        Actions.run(new SceneSwitchRunnable(this, pFinishedAction, pAutomatic, pScene, pAutomaticFocusDuringSwap, lCurrentScene))
                )
        );
    }

    public void dispose() {
        // mAllScenes is null until prepareAllScenes runs, and then dispose does nothing.
        if (mAllScenes != null) {
            for (MyScene lMyScene : mAllScenes) {
                // Each scene is disposed in its own try, so an exception from one scene is
                // swallowed and the later scenes in the array are still disposed.
                try {
                    lMyScene.dispose();
                } catch (Exception e) {
                }
            }
        }
        // The three windows own a stage each; a window not built yet is skipped by the catch.
        for (SceneWindow lWindow : new SceneWindow[]{mNotificationScene, mWorldOptionScene, mVendorScene}) {
            try {
                lWindow.mWindowMainStage.dispose();
            } catch (Exception e) {
            }
        }
    }
}
