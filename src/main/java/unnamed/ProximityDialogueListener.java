/*
 * Resumes the first proximity dialogue item's cutscene timeline on release, whatever touch index
 * fired.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ProximityDialogueListener extends OnTouchListener {
    final ProximityDialogueItem dialogueItem;

    ProximityDialogueListener(ProximityDialogueItem proximityDialogueItem) {
        this.dialogueItem = proximityDialogueItem;
    }

    @Override
    public void onTouchReleased(int index) {
        this.dialogueItem.cutscene.unpauseTimeline();
    }
}
