/*
 * Touch callback for the held dialogue that sets the NpcDialogueItem3 sprite's direction and then
 * resumes the cutscene timeline, ignoring the pointer value.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class DialogueFinishListener extends OnTouchListener {
    final NpcDialogueItem3 owner;
    private final EDirections direction;

    DialogueFinishListener(NpcDialogueItem3 owner, EDirections direction) {

        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public
    void onTouchReleased(int pointer) {
        this.owner.npcSprite.setDirection(this.direction);
        this.owner.cutscene.unpauseTimeline();
    }
}
