/*
 * Touch listener for one dialogue step: on release it unpauses the timeline of that step's
 * sequence, which it reaches through the item's package-visible field.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.InfoInteractSequence;

class InfoInteractDialogueListener extends OnTouchListener {
    final InfoInteractDialogueItem dialogueItem;

    InfoInteractDialogueListener(InfoInteractDialogueItem dialogueItem) {
        this.dialogueItem = dialogueItem;
    }

    @Override
    public void onTouchReleased(int pointer) {
        InfoInteractSequence.getTimeLine(dialogueItem.sequence).unpauseTimeline();
    }
}
