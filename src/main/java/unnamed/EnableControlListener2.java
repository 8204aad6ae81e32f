/*
 * Completion callback for HideWorldTextItem. Once the world text box has finished hiding, it
 * resumes the interaction's timeline and re-enables world scene control.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

class EnableControlListener2 extends OnStatusUpdateListener{
    final HideWorldTextItem item;
    
    EnableControlListener2(final HideWorldTextItem item) {
        this.item = item;
    }
    
    @Override
    public void onFinish() {
        NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
        NPCInteractSequence.getContext(this.item.sequence).mSceneManager.mWorldScene.enableControl();
    }
}
