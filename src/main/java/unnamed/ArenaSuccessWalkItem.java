/*
 * In the arena success cutscene, asks the timeline to resume with a 0.5 argument. It then turns
 * the player up and starts the NPC walking to the cell four rows lower in index than its tile.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;

public class ArenaSuccessWalkItem extends TimeLineItem {
    final ArenaSuccessCutscene cutscene;

    public ArenaSuccessWalkItem(ArenaSuccessCutscene cutscene) {
        super();
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // The timeline resumes on its own and not on arrival; the path gets a null listener, so
        // nothing waits for the walk to end.
        this.cutscene.unpauseTimeline(0.5f);
        Vector2 cellPos = ArenaSuccessCutscene.getWorldMap(this.cutscene).mCellLocation.get(ArenaSuccessCutscene.getNpcSprite(this.cutscene).getLocationTiles()[2]);
        // Example: a tile at (10, 8) gives target (10, 4).
        Cell targetCell = ArenaSuccessCutscene.getWorldMap(this.cutscene).getTMXMapLayer(0).getCell((int) cellPos.x, ((int) cellPos.y) - 4);
        ArenaSuccessCutscene.getPlayerSprite(this.cutscene).setDirection(EDirections.UP);
        ArenaSuccessCutscene.getNpcSprite(this.cutscene).getPathHandler().registerAStarPathSimple(targetCell, 0.45f, null);
    }
}
