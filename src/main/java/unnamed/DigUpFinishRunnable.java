/*
 * Runs when the dig-up animation ends: it turns clipping off, as DigDownFinishRunnable does, and
 * unpauses the tunnel timeline.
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
        AbilityTunnelSequence.getOverWorldSprite(digUpItem.tunnelSequence).setClipping(false);
        AbilityTunnelSequence.getTimeLine(digUpItem.tunnelSequence).unpauseTimeline();
    }
}
