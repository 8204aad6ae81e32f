/*
 * Timeline item that clears the global NPC-walking flag and turns the standing sprite up. It then
 * paths the walking sprite to the cell one step along x from the standing sprite's tile.
 * ArenaSuccessMoveUpListener resumes the timeline when the walk ends.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;

public class ArenaSuccessMoveUpItem extends TimeLineItem {
    final ArenaSuccessCutscene cutscene;

    public ArenaSuccessMoveUpItem(ArenaSuccessCutscene arenaSuccessCutscene) {
        this.cutscene = arenaSuccessCutscene;
    }

    @Override
    public void procedure() {
        // This writes a static field, so the change applies to every A* path map user, not just
        // this cutscene.
        AstarPathMap.IS_NPC_WALKING = false;
        Vector2 location = ArenaSuccessCutscene.getTMXMapLoader(cutscene).mCellLocation.get(ArenaSuccessCutscene.getStandingSprite(cutscene).getLocationTiles()[2]);
        // The target is taken from the standing sprite's tile, not the walker's. For example, a
        // standing sprite at (7, 3) sends the walker to (8, 3).
        Cell destinationCell = ArenaSuccessCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int)(location.x+1),(int)location.y);

        ArenaSuccessCutscene.getStandingSprite(cutscene).setDirection(EDirections.UP);
        ArenaSuccessCutscene.getWalkingSprite(cutscene).getPathHandler().registerAStarPathSimple(destinationCell, 0.45f, new ArenaSuccessMoveUpListener(this));
    }
}
