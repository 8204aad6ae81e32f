/*
 * Resumes the owning timeline's cutscene when the NPC's exclaim reports it has finished.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SurpriseNpcListener extends OnStatusUpdateListener {
    final SurpriseNpcTimeLine owner;

    SurpriseNpcListener(SurpriseNpcTimeLine owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        this.owner.cutscene.unpauseTimeline();
    }
}
