/*
 * Ends an ExclaimNpcItem: once the exclaim finishes, it stops the NPC's animation facing the given
 * direction and unpauses the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ExclaimFinishListener extends OnStatusUpdateListener {
    final ExclaimNpcItem exclaimItem;
    private final EDirections direction;

    ExclaimFinishListener(ExclaimNpcItem exclaimItem, EDirections pDirection) {
        this.exclaimItem = exclaimItem;
        direction = pDirection;
    }

    @Override
    public void onFinish() {
        exclaimItem.npcSprite.stopAnimation(direction);
        exclaimItem.cutscene.unpauseTimeline();
    }
}
