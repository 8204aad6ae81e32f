/*
 * Runs when the return walk ends: clears the static walking flag, turns the NPC to its spawn
 * direction, and resumes the cutscene through the owner's package-visible cutscene field.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class ReturnNpcListener extends OnStatusUpdateListener {
    final ReturnNpcTimeLine owner;
    private final NPCWorldSprite sprite;

    ReturnNpcListener(ReturnNpcTimeLine owner, NPCWorldSprite sprite) {
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        this.sprite.stopAnimation(this.sprite.getNPC().getSpawnDirection());
        this.owner.cutscene.unpauseTimeline();
    }
}
