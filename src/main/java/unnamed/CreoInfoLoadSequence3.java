/*
 * Scene-switch load sequence that builds the Creo info scene in its background step. It marks the
 * scene to unload its selected Creo, calls create, and then unpauses the timeline if one was
 * given. The four flags go to the superclass unchanged.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class CreoInfoLoadSequence3 extends SceneSwitchLoadSequence
{
    final CreoInfoButton2 outer;

    CreoInfoLoadSequence3(final CreoInfoButton2 outer, final MyScene from, final EvoCreoMain main, final boolean firstFlag, final boolean secondFlag, final boolean thirdFlag, final boolean fourthFlag) {
        super(from, main, firstFlag, secondFlag, thirdFlag, fourthFlag);
        this.outer = outer;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(final TimeLineHandler mTimeLineHandler) {
        // The flag is set before create is called, and the timeline resumes only after both.
        CreoScene.getContext(this.outer.scene).mSceneManager.mCreoInfoScene.setUnloadSelectCreo(true);
        CreoScene.getContext(this.outer.scene).mSceneManager.mCreoInfoScene.create();
        if (mTimeLineHandler != null) {
            mTimeLineHandler.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
    }
}
