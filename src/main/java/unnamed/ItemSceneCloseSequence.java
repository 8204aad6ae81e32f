/*
 * Load sequence that switches away from an item scene to another scene, resumes the timeline while
 * loading, and deletes the item scene once the sequence has finished.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

public class ItemSceneCloseSequence extends SceneSwitchLoadSequence
{
    final ItemScene itemScene;
    
    public ItemSceneCloseSequence(final ItemScene scene, final MyScene myScene, final EvoCreoMain context) {
        super(myScene, context);
        this.itemScene = scene;
    }
    
    @Override
    public void onSequenceStarted() {
    }
    
    @Override
    public void onSequenceBackgroundProgress(final TimeLineHandler timeline) {
        if (timeline != null) {
            timeline.unpauseTimeline();
        }
    }
    
    @Override
    public void onSequenceFinished() {
        // Deletion waits for the finish callback, so the item scene still exists throughout the
        // switch.
        this.itemScene.delete();
    }
}
