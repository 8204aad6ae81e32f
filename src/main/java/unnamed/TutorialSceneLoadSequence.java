/*
 * Scene-switch sequence used when leaving the tutorial. While loading it releases the paused
 * timeline, and when the switch completes it deletes the tutorial scene it was given.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.TutorialScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class TutorialSceneLoadSequence extends SceneSwitchLoadSequence {
    final TutorialScene scene;

    public TutorialSceneLoadSequence(TutorialScene scene, MyScene loadScene, EvoCreoMain context) {
        super(loadScene, context);
        this.scene = scene;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        // The timeline can be null, so it is resumed only when present.
        if (timeLine != null) {
            timeLine.unpauseTimeline();
        }
    }

    @Override
    public void onSequenceFinished() {
        // The tutorial scene is deleted only after the switch has finished, so it is not torn down
        // while it is still on screen.
        scene.delete();
    }
}
