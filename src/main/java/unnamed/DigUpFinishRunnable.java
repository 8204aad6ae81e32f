/*
 * Runs when the dig-up animation ends and only unpauses the tunnel timeline; sprite state is left
 * as DigUpItem set it.
 */
package unnamed;

import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

/*package-private*/ class DigUpFinishRunnable implements Runnable {

    final DigUpItem digUpItem;

    DigUpFinishRunnable(DigUpItem clq1) {
        digUpItem = clq1;
    }

    @Override
    public void run() {
        AbilityTunnelSequence.getTimeLine(digUpItem.tunnelSequence).unpauseTimeline();
    }
}
