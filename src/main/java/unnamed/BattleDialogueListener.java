/*
 * Resumes the owning phase's paused timeline when a touch on the held battle dialogue is released.
 * The release code is ignored.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class BattleDialogueListener extends OnTouchListener {

    final BattleDialogueItem dialogueItem;

    BattleDialogueListener(BattleDialogueItem dialogueItem) {
        this.dialogueItem = dialogueItem;
    }

    @Override
    public void onTouchReleased(int code) {
        dialogueItem.phase.mPhaseSequence.unpauseTimeline();
    }

}
