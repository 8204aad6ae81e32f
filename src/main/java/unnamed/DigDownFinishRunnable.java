/*
 * Runs after the dig-down animation. It brings the shadow back over 0.5 seconds, turns clipping
 * off and snaps the sprite to whole pixels, and only then unpauses the tunnel timeline.
 */
package unnamed;

import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

/*package-private*/ class DigDownFinishRunnable implements Runnable {

    final DigDownItem digDownItem;

    DigDownFinishRunnable(DigDownItem clo1) {
        digDownItem = clo1;
    }

    @Override
    public void run() {
        AbilityTunnelSequence.getOverWorldSprite(digDownItem.tunnelSequence).hideShadow(false,0.5f);
        AbilityTunnelSequence.getOverWorldSprite(digDownItem.tunnelSequence).setClipping(false);
        // Math.round on the eased position turns, for example, x 100.4 into 100 and 100.5 into
        // 101.
        AbilityTunnelSequence.getOverWorldSprite(digDownItem.tunnelSequence).setPosition(Math.round(AbilityTunnelSequence.getOverWorldSprite(digDownItem.tunnelSequence).getX()),Math.round(AbilityTunnelSequence.getOverWorldSprite(digDownItem.tunnelSequence).getY()));//snap to whole pixels
        AbilityTunnelSequence.getTimeLine(digDownItem.tunnelSequence).unpauseTimeline();
    }
}
