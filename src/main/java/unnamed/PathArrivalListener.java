/*
 * After the player's path ends, faces the NPC down and calls the creo reposition helper for the
 * player with RIGHT. Only then does it resume the arena battle timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class PathArrivalListener extends OnStatusUpdateListener {
    final PathToCellItem item;

    PathArrivalListener(PathToCellItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onFinish() {
        ArenaBattle.getNpcSprite(item.battle).setDirection(EDirections.DOWN);
        cutsceneUtil.CreoReposition(ArenaBattle.getPlayerSprite(item.battle), EDirections.RIGHT, ArenaBattle.getMainGame(item.battle), null);
        // Resuming comes last, so the next timeline item runs after the facing and reposition
        // calls.
        item.battle.unpauseTimeline();
    }
}
