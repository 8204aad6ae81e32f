/*
 * Walks the player sprite to the cell offset by +1 column and -1 row from the NPC's tile.
 * PathArrivalListener resumes the timeline when the path ends.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;

public class PathToCellItem extends TimeLineItem {
    final ArenaBattle battle;

    public PathToCellItem(ArenaBattle battle) {
        super();
        this.battle = battle;
    }

    @Override
    public void procedure() {
        // The static flag is shared with NpcEnterArenaItem and NpcWalkToItem, which set it true;
        // it stays false while the player walks.
        AstarPathMap.IS_NPC_WALKING = false;
        Vector2 cellPos = ArenaBattle.getWorldMap(this.battle).mCellLocation.get(ArenaBattle.getNpcSprite(this.battle).getLocationTiles()[2]);
        // Example: an NPC tile at (10, 8) gives target (11, 7); x is truncated after adding 1, y
        // before subtracting 1.
        Cell targetCell = ArenaBattle.getWorldMap(this.battle).getTMXMapLayer(0).getCell((int) (cellPos.x + 1.0f), ((int) cellPos.y) - 1);
        ArenaBattle.getPlayerSprite(this.battle).getPathHandler().registerAStarPathSimple(targetCell, 0.45f, new PathArrivalListener(this));
    }
}
