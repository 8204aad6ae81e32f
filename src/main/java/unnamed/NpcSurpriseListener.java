/*
 * Resumes the owning timeline's cutscene once the player's exclaim has finished playing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class NpcSurpriseListener extends OnStatusUpdateListener {
    final NpcSurpriseTimeLine owner;

    NpcSurpriseListener(NpcSurpriseTimeLine owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.cutscene.unpauseTimeline();
    }
}
