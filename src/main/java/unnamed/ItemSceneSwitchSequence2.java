/*
 * Scene-switch load sequence used when opening the item scene; its only added behaviour is
 * resuming the timeline during background progress, with no work at start or finish.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class ItemSceneSwitchSequence2 extends SceneSwitchLoadSequence
{
    final ItemSceneOpenListener aOwner;
    
    ItemSceneSwitchSequence2(final ItemSceneOpenListener owner, final MyScene scene, final EvoCreoMain context) {
        super(scene, context);
        this.aOwner = owner;
    }
    
    @Override
    public void onSequenceStarted() {
    }
    
    @Override
    public void onSequenceBackgroundProgress(final TimeLineHandler timeline) {
        // A null timeline is skipped, so progress without one does nothing.
        if (timeline != null) {
            timeline.unpauseTimeline();
        }
    }
    
    @Override
    public void onSequenceFinished() {
    }
}
