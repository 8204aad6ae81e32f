/*
 * At the end of NpcWalkToItem's path, clears the shared IS_NPC_WALKING flag, hides the walking
 * sprite and resumes the arena battle timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class NpcWalkEndListener extends OnStatusUpdateListener {
    final NpcWalkToItem item;
    private final NPCWorldSprite sprite;

    NpcWalkEndListener(NpcWalkToItem item, NPCWorldSprite nPCWorldSprite) {
        super();
        this.item = item;
        this.sprite = nPCWorldSprite;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        // The sprite is hidden once it reaches the target, before the timeline moves on.
        this.sprite.setVisible(false);
        item.battle.unpauseTimeline();
    }
}
