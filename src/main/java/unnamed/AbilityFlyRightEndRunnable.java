/*
 * Runs after the take-off move: it restores the top layer's order and resumes the paused fly
 * timeline so its next item can start.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlyRightEndRunnable implements Runnable {
    final AbilityFlyRightMoveRunnable item;
    private final TMXMapLoader mapLoader;

    AbilityFlyRightEndRunnable(AbilityFlyRightMoveRunnable item, TMXMapLoader tmxMapLoader) {
        this.item = item;
        this.mapLoader = tmxMapLoader;
    }

    @Override
    public void run() {
        this.mapLoader.mTMXMap.setTopLayerToBack(false);
        AbilityFlySequence.getTimeLine(this.item.item.sequence).unpauseTimeline();
    }
}
