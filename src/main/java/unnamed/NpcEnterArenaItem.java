/*
 * Brings the NPC walker into the arena. The walker is placed five rows lower in index than the
 * target, A* pathing is enabled, and the walker paths to the cell one column left and one row
 * lower than the battle NPC's tile. The shared IS_NPC_WALKING flag is set during the walk, and
 * NpcWalkFinishListener clears it and resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class NpcEnterArenaItem extends TimeLineItem {
    final ArenaBattle battle;
    private final NPCWorldSprite sprite;

    public NpcEnterArenaItem(ArenaBattle battle, NPCWorldSprite sprite) {
        super();
        this.battle = battle;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        // The path handler is set here because the path is later registered on whatever
        // getPathHandler returns.
        this.sprite.setPathHandler(ArenaBattle.getWorldMap(this.battle));
        this.sprite.enableAStarPath(ArenaBattle.getMainGame(this.battle).mSceneManager.mWorldScene.getAStarPathMap(), ArenaBattle.getWorldMap(this.battle), 12);
        AstarPathMap.IS_NPC_WALKING = true;
        Vector2 vector = ArenaBattle.getWorldMap(this.battle).mCellLocation.get(ArenaBattle.getNpcSprite(this.battle).getLocationTiles()[2]);
        Cell targetCell = ArenaBattle.getWorldMap(this.battle).getTMXMapLayer(0).getCell((int) (vector.x - 1.0f), ((int) vector.y) - 1);
        // Whole cell indices are scaled; an NPC tile at (10, 8) puts the walker at (9*32, 2*20) =
        // (288, 40).
        ArenaBattle.getNpcWalker(this.battle).setPosition(((float) ((int) (vector.x - 1.0f))) * 32.0f, ((float) ((int) (vector.y - 6.0f))) * 20.0f);
        ArenaBattle.getMainGame(this.battle).mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.addActor(ArenaBattle.getNpcWalker(this.battle));
        // Spawn is read back from the position just set, so it matches the placement.
        ArenaBattle.getNpcWalker(this.battle).setSpawn((int) ArenaBattle.getNpcWalker(this.battle).getX(), (int) ArenaBattle.getNpcWalker(this.battle).getY());
        // The next tile is the same start cell (x-1, y-6) the walker was placed on.
        ArenaBattle.getNpcWalker(this.battle).setNextTile(ArenaBattle.getWorldMap(this.battle).getTMXMapLayer(0).getCell((int) (vector.x - 1.0f), (int) (vector.y - 6.0f)));
        // Visibility is turned on only after the walker is positioned and added to the map.
        this.sprite.setVisible(true);
        this.sprite.getPathHandler().registerAStarPathSimple(targetCell, 0.45f, new NpcWalkFinishListener(this));
    }
}
