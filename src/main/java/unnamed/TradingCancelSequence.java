/*
 * Scene switch away from the trading scene. When it starts it cancels the multiplayer match and
 * resets multiplayer state, it resumes the timeline during background progress, and it deletes the
 * trading scene when it finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.TradingScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class TradingCancelSequence extends SceneSwitchLoadSequence {
    final TradingScene scene;

    public TradingCancelSequence(TradingScene scene, MyScene nextScene, EvoCreoMain main) {
        super(nextScene, main);
        this.scene = scene;
    }

    @Override
    public void onSequenceStarted() {
        // The match is cancelled before multiplayer is reset.
        this.scene.mContext.mFacade.cancelMatch();
        this.scene.mContext.mFacade.resetMultiplayer();
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
        if(handler != null) {
            handler.unpauseTimeline();
        }

    }

    @Override
    public void onSequenceFinished() {
        this.scene.delete();
    }
}
