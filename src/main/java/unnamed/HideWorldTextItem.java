/*
 * Timeline step that hides the world text box and waits for the hide to finish.
 * EnableControlListener2 then resumes the timeline and gives control back to the world scene.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

public class HideWorldTextItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    
    public HideWorldTextItem(final NPCInteractSequence sequence) {
        this.sequence = sequence;
    }
    
    @Override
    public void procedure() {
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.hideWorldTextBox(true, false, new EnableControlListener2(this));
    }
}
