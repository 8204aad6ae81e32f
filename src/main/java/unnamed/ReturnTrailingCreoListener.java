/*
 * Completion callback for ReturnTrailingCreoItem2: when returnSummon reports finish, it unpauses
 * the tunnel timeline, so the next item waits for the return to end.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

/*package-private*/ class ReturnTrailingCreoListener extends  OnStatusUpdateListener {

    final ReturnTrailingCreoItem2 returnItem;

    ReturnTrailingCreoListener(ReturnTrailingCreoItem2 cls1) {
        returnItem = cls1;
    }

    @Override
    public void onFinish() {
        AbilityTunnelSequence.getTimeLine(returnItem.tunnelSequence).unpauseTimeline();
    }
}
