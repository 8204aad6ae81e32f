/*
 * Scene switch into the creo info scene for TradingViewCreoButton. During background progress it
 * calls changeName(false) and create() on the info scene, which is reached through the owning
 * button's trading scene, and only then resumes the timeline. Start and finish do nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class TradingCreoInfoSequence extends SceneSwitchLoadSequence {
    final TradingViewCreoButton owner;

    TradingCreoInfoSequence(TradingViewCreoButton owner, MyScene nextScene, EvoCreoMain main, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        super(nextScene, main, flag1, flag2, flag3, flag4);
        this.owner = owner;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
        owner.scene.mContext.mSceneManager.mCreoInfoScene.changeName(false);
        owner.scene.mContext.mSceneManager.mCreoInfoScene.create();
        if(handler != null) {
            // Unpausing comes after create(), so the timeline resumes only once the info scene has
            // been built; a null handler skips it.
            handler.unpauseTimeline();
        }

    }

    @Override
    public void onSequenceFinished() {
    }
}
