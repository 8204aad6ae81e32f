/*
 * Runs when the player's A* walk ends. It settles the player facing up and the Lanos NPC facing
 * down, then resumes the paused cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class StopWalkAnimationListener extends OnStatusUpdateListener {
    final WalkToCellListener parent;

    StopWalkAnimationListener(WalkToCellListener parent)    {
        this.parent = parent;
    }

    @Override
    public void onFinish() {
        GolgoCreoReceiveCutscene.getPlayerSprite(this.parent.sequence.cutscene).stopAnimation(EDirections.UP);
        GolgoCreoReceiveCutscene.getLanosNpc(this.parent.sequence.cutscene).stopAnimation(EDirections.DOWN);
        // Resuming comes last, so both poses are already set when the timeline moves on.
        this.parent.sequence.cutscene.unpauseTimeline();    }
}
