/*
 * Scene switch away from the player info scene. Nothing happens at start, the timeline is resumed
 * during background progress, and the player info scene is deleted once the switch has finished.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.scene.PlayerInfoScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class PlayerInfoSwitchSequence extends SceneSwitchLoadSequence {
    final PlayerInfoScene scene;

    public PlayerInfoSwitchSequence(PlayerInfoScene scene, MyScene nextScene, EvoCreoMain main) {
        super(nextScene, main);
        this.scene = scene;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
        if(handler != null) {
            // A null handler is skipped, leaving the timeline as it is.
            handler.unpauseTimeline();
        }

    }

    @Override
    public void onSequenceFinished() {
        this.scene.delete();
    }
}
