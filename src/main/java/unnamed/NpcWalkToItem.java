/*
 * Walks the given NPC sprite to the cell one column left and seven rows lower in index than the
 * battle NPC's tile, with the shared IS_NPC_WALKING flag set. NpcWalkEndListener clears the flag,
 * hides the sprite and resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class NpcWalkToItem extends TimeLineItem {
    final ArenaBattle battle;
    private final NPCWorldSprite sprite;

    public NpcWalkToItem(ArenaBattle battle, NPCWorldSprite sprite) {
        super();
        this.battle = battle;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        // Unlike NpcEnterArenaItem, no path handler is set here, so the sprite's existing handler
        // is used.
        this.sprite.enableAStarPath(ArenaBattle.getMainGame(this.battle).mSceneManager.mWorldScene.getAStarPathMap(), ArenaBattle.getWorldMap(this.battle), 12);
        AstarPathMap.IS_NPC_WALKING = true;
        Vector2 vector = ArenaBattle.getWorldMap(this.battle).mCellLocation.get(ArenaBattle.getNpcSprite(this.battle).getLocationTiles()[2]);
        // Example: a tile at (10, 8) gives target (9, 1); x is truncated after subtracting 1, y
        // before subtracting 7.
        Cell targetCell = ArenaBattle.getWorldMap(this.battle).getTMXMapLayer(0).getCell((int) (vector.x - 1.0f), ((int) vector.y) - 7);
        this.sprite.getPathHandler().registerAStarPathSimple(targetCell, 0.45f, new NpcWalkEndListener(this, this.sprite));
    }
}
