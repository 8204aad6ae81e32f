/*
 * Callback handed to showText by CureMessageItem; when the cure text finishes, it resumes the
 * paused battle timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class CureMessageListener
extends OnStatusUpdateListener {
    final CureMessageItem cureItem;

    CureMessageListener(CureMessageItem cureItem) {
        this.cureItem = cureItem;
    }

    @Override
    public void onFinish() {
        this.cureItem.phase.mBattlePhaseSequence.unpauseTimeline();
    }

}
