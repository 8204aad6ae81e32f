/*
 * Completes a ShowNpcDialogueItem step on touch release: it turns the item's NPC with
 * setDirection, without stopping any animation, then resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;

class DialogueTouchListener3 extends OnTouchListener{

    final ShowNpcDialogueItem owner;
    private final EDirections directions;

    DialogueTouchListener3(ShowNpcDialogueItem owner, EDirections direction) {
        this.owner = owner;
        this.directions = direction;
    }

    @Override
    public void onTouchReleased(int pointer) {
        owner.npcSprite.setDirection(this.directions);
        owner.cutscene.unpauseTimeline();
    }
}
