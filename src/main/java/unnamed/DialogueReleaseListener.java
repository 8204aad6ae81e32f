/*
 * Resumes the arena battle timeline when the player releases a touch on NpcDialogueItem's
 * dialogue; the pointer is ignored.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class DialogueReleaseListener extends OnTouchListener {
    final NpcDialogueItem item;

    DialogueReleaseListener(NpcDialogueItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onTouchReleased(int pointer) {
        item.battle.unpauseTimeline();
    }
}
