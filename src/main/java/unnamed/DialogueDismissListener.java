/*
 * Resumes the arena battle timeline when the player releases a touch on PlayerIntroDialogue's
 * dialogue, whatever the pointer index.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class DialogueDismissListener extends OnTouchListener {
    final PlayerIntroDialogue item;

    DialogueDismissListener(PlayerIntroDialogue item) {
        super();
        this.item = item;
    }

    @Override
    public void onTouchReleased(int pointer) {
        item.battle.unpauseTimeline();
    }
}
