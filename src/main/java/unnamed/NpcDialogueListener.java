/*
 * Resumes the dialogue item's cutscene timeline when the held dialogue is released, whatever touch
 * index fired.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class NpcDialogueListener extends OnTouchListener {
    final NpcDialogueItem4 dialogueItem;

    NpcDialogueListener(NpcDialogueItem4 npcDialogueItem4) {
        this.dialogueItem = npcDialogueItem4;
    }

    @Override
    public void onTouchReleased(int index) {
        this.dialogueItem.cutscene.unpauseTimeline();
    }
}
