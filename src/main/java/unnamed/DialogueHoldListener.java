/*
 * Resumes the arena battle timeline on touch release of the held dialogue that
 * NpcCutsceneDialogueItem started.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class DialogueHoldListener extends OnTouchListener {
    final NpcCutsceneDialogueItem item;

    DialogueHoldListener(NpcCutsceneDialogueItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onTouchReleased(int pointer) {
        item.battle.unpauseTimeline();
    }
}
