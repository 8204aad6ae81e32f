/*
 * Scene-switch sequence that opens the trading scene for a multiplayer match. While the switch
 * runs in the background, it hides the notification box, clears the main menu overlay, hands the
 * opponent user to the trading scene and builds the scene. When the sequence finishes, it marks
 * the match as in progress.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

public class TradingSceneLoadSequence extends SceneSwitchLoadSequence {
    final AndroidMultiplayerFacade facade;

    public TradingSceneLoadSequence(AndroidMultiplayerFacade androidMultiplayerFacade, MyScene myScene, EvoCreoMain evoCreoMain) {
        super(myScene, evoCreoMain);
        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {

        facade.mContext.mEvoCreoMain.mSceneManager.mNotificationScene.hideBoxImediate();
        facade.mContext.mEvoCreoMain.mSceneManager.mMainMenuScene.setOverlayScreen(null, true);
        // The opponent is assigned before create() is called; keep that order when changing this
        // step.
        facade.mContext.mEvoCreoMain.mSceneManager.mTradingScene.setUser(AndroidMultiplayerFacade.getOpponentUser(facade));
        facade.mContext.mEvoCreoMain.mSceneManager.mTradingScene.create();
        // The timeline handler may be null. When one is given, it is resumed only after the
        // trading scene has been built.
        if (handler != null) {
            handler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        AndroidMultiplayerFacade.setMatchInProgressFor(facade, true);
    }

    @Override
    public void onSequenceStarted() {

    }
}
