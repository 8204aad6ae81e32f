/*
 * Touch callback that, for any release index, unpauses the timeline of the cutscene held by its
 * OdlareRewardP2StepOne owner.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class OdlareRewardTouchListener extends OnTouchListener {
    final OdlareRewardP2StepOne owner;

    OdlareRewardTouchListener(OdlareRewardP2StepOne owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int index) {
        owner.cutscene.unpauseTimeline();
    }
}
