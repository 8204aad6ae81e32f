/*
 * Runs when a status update finishes. It stops the player's animation in the direction the player
 * already faces. It resumes the cutscene timeline only when built with resumeTimeline true, and
 * otherwise leaves the timeline paused.
 */
package unnamed;

import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class NpcStopAnimationListener extends OnStatusUpdateListener {
    final GeneralInteractCutscene cutscene;
    private final boolean resumeTimeline;

    public NpcStopAnimationListener(GeneralInteractCutscene cutscene, boolean resumeTimeline) {
        this.cutscene = cutscene;
        this.resumeTimeline = resumeTimeline;
    }

    @Override
    public void onFinish() {
        GeneralInteractCutscene.getPlayerSprite(this.cutscene).stopAnimation(GeneralInteractCutscene.getPlayerSprite(this.cutscene).getDirection());
        if (this.resumeTimeline) {
            this.cutscene.unpauseTimeline();
        }
    }
}
