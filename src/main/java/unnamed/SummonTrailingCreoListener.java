/*
 * Completion callback for SummonTrailingCreoItem: once the summon finishes, it unpauses the tunnel
 * timeline so the sequence continues after the creo appears.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

/*package-private*/ class SummonTrailingCreoListener extends  OnStatusUpdateListener {

    final SummonTrailingCreoItem summonItem;

    SummonTrailingCreoListener(SummonTrailingCreoItem clu1) {
        summonItem = clu1;
    }

    @Override
    public void onFinish() {
        AbilityTunnelSequence.getTimeLine(summonItem.tunnelSequence).unpauseTimeline();
    }
}
