/*
 * Ends DirectionMoveItem's walk. It clears the shared IS_NPC_WALKING flag, stops the moved sprite
 * facing direction.opposite(), and then resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class DirectionMoveFinishListener extends OnStatusUpdateListener {
    final DirectionMoveItem owner;
    private final OverWorldSprite sprite;
    private final EDirections     direction;

    DirectionMoveFinishListener(DirectionMoveItem owner, OverWorldSprite sprite, EDirections direction) {

        this.owner = owner;
        this.sprite = sprite;
        this.direction = direction;
    }

    @Override
    public
    void onFinish() {
        AstarPathMap.IS_NPC_WALKING = false;
        this.sprite.stopAnimation(this.direction.opposite());
        this.owner.cutscene.unpauseTimeline();
    }
}
