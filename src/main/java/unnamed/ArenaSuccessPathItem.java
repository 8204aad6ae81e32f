/*
 * Marks the NPC free for encounter and starts a three-leg walk, the first leg four rows lower in
 * index from its tile. PathStepListener and PathStepFinalListener each chain the next leg from
 * where the NPC arrived. targetCell and cellPosition are shared state, overwritten by each leg.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class ArenaSuccessPathItem extends TimeLineItem {
    TiledMapTileLayer.Cell targetCell;
    Vector2 cellPosition;
    final ArenaSuccessCutscene cutscene;

    public ArenaSuccessPathItem(ArenaSuccessCutscene cutscene) {
        super();
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        ArenaSuccessCutscene.getNpcSprite(this.cutscene).setIsFreeForEncounter(true);
        this.cellPosition = ArenaSuccessCutscene.getWorldMap(this.cutscene).mCellLocation.get(ArenaSuccessCutscene.getNpcSprite(this.cutscene).getLocationTiles()[2]);
        // Example: a tile at (10, 8) gives target (10, 4); y is reduced before truncating.
        this.targetCell = ArenaSuccessCutscene.getWorldMap(this.cutscene).getTMXMapLayer(0).getCell((int) this.cellPosition.x, (int) (this.cellPosition.y - 4.0f));
        ArenaSuccessCutscene.getNpcSprite(this.cutscene).getPathHandler().registerAStarPathSimple(this.targetCell, 0.45f, new PathStepListener(this));
    }
}
