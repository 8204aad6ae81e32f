/*
 * Closes an NpcDialogueItem2 on touch release by turning its NPC to the stored direction and
 * unpausing the cutscene timeline; the pointer id is ignored.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class DialogueTouchListener2 extends OnTouchListener {
    final NpcDialogueItem2 dialogueItem;
    private final EDirections direction;

    DialogueTouchListener2(NpcDialogueItem2 dialogueItem, EDirections pDirection) {
        this.dialogueItem = dialogueItem;
        direction = pDirection;
    }

    @Override
    public void onTouchReleased(int pPointerID) {
        dialogueItem.npcSprite.setDirection(direction);
        dialogueItem.cutscene.unpauseTimeline();
    }
}
