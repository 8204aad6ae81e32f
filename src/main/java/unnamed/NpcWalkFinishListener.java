/*
 * When the NPC's entry walk from NpcEnterArenaItem ends, clears the shared IS_NPC_WALKING flag and
 * resumes the arena battle timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;

class NpcWalkFinishListener extends OnStatusUpdateListener {
    final NpcEnterArenaItem item;

    NpcWalkFinishListener(NpcEnterArenaItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        item.battle.unpauseTimeline();
    }
}
