/*
 * Resumes the second proximity dialogue item's cutscene timeline when its text is released,
 * whatever touch index fired.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class ProximitySecondDialogueListener extends OnTouchListener {
    final ProximitySecondDialogueItem dialogueItem;

    ProximitySecondDialogueListener(ProximitySecondDialogueItem dialogueItem) {
        this.dialogueItem = dialogueItem;
    }

    @Override
    public void onTouchReleased(int index) {
        this.dialogueItem.cutscene.unpauseTimeline();
    }
}
