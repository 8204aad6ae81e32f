/*
 * Scene switch into the creo info scene for TradingInspectButton. During background progress it
 * resets the trading scene's prompt text, then calls changeName(false) and create() on the info
 * scene, and resumes the timeline last. Start and finish do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class TradingInspectSequence extends SceneSwitchLoadSequence {
    final TradingInspectButton owner;

    TradingInspectSequence(TradingInspectButton owner, MyScene nextScene, EvoCreoMain main, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        super(nextScene, main, flag1, flag2, flag3, flag4);
        this.owner = owner;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
        // Unlike TradingCreoInfoSequence, this one also resets the trading text before the info
        // scene is built.
        owner.scene.resetText();
        owner.scene.mContext.mSceneManager.mCreoInfoScene.changeName(false);
        owner.scene.mContext.mSceneManager.mCreoInfoScene.create();
        if(handler != null) {
            handler.unpauseTimeline();
        }

    }

    @Override
    public void onSequenceFinished() {
    }
}
