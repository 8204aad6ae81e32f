/*
 * Listener for the summon animation; its finish resumes the fly timeline so the next item can run.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlySpawnListener extends OnStatusUpdateListener {
    final AbilityFlyTrailSpawnItem item;

    AbilityFlySpawnListener(AbilityFlyTrailSpawnItem item) {
        this.item = item;
    }

    @Override
    public void onFinish() {
        AbilityFlySequence.getTimeLine(this.item.sequence).unpauseTimeline();
    }
}
