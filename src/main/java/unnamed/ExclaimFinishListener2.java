/*
 * Completes an ExclaimNpcItem2 step: after the exclaim it stops the item's stored sprite facing
 * the chosen direction, then resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ExclaimFinishListener2 extends OnStatusUpdateListener{

    final ExclaimNpcItem2 owner;
    private final EDirections directions;

    ExclaimFinishListener2(ExclaimNpcItem2 owner, EDirections direction) {
        this.owner = owner;
        this.directions = direction;
    }

    @Override
    public void onFinish() {
        owner.npcSprite.stopAnimation(this.directions);
        owner.cutscene.unpauseTimeline();
    }
}
