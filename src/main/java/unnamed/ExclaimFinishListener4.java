/*
 * Ends NpcExclaimItem's step: it stops the animation of the sprite the item stored, facing the
 * direction it was given, and then resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ExclaimFinishListener4 extends OnStatusUpdateListener {
    final NpcExclaimItem owner;
    private final EDirections direction;

    ExclaimFinishListener4(NpcExclaimItem owner, EDirections direction) {

        this.owner = owner;
        this.direction = direction;
    }

    @Override
    public
    void onFinish() {
        this.owner.npcSprite.stopAnimation(this.direction);
        this.owner.cutscene.unpauseTimeline();
    }
}
