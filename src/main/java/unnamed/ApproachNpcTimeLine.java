/*
 * Walks an NPC's world sprite, made visible first, toward a cell a fixed distance from its current
 * cell in the given direction, then hides it on arrival. procedure looks the sprite up by NPC ID
 * in the world scene's sprite map and picks the target cell. It attaches an A* path map only if
 * the sprite has none, and registers a path whose ApproachNpcListener resumes the paused cutscene
 * timeline. IS_NPC_WALKING is a static flag set here and cleared by that listener, so it stays
 * true for the whole walk.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class ApproachNpcTimeLine extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final NPC npc;
    private final EDirections directions;

    public ApproachNpcTimeLine(GeneralInteractCutscene cutscene, NPC npc, EDirections directions) {
        this.cutscene = cutscene;
        this.npc = npc;
        this.directions = directions;
    }

    @Override
    public void procedure() {
        // Offsets start at x -5, y 5, and each case overrides only what differs: UP ends at (0,
        // 5), DOWN (0, -5), LEFT (-5, 0), RIGHT (5, 0), anything else (0, 0).
        int x = -5;
        int y = 5;
        AstarPathMap.IS_NPC_WALKING = true;
        NPCWorldSprite sprite = GeneralInteractCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID());
        sprite.setVisible(true);
        // The cell at index 2 of the sprite's location tiles is mapped to its coordinates and used
        // as the base for the offset.
        Vector2 position = GeneralInteractCutscene.getTMXMapLoader(this.cutscene).mCellLocation.get(sprite.getLocationTiles()[2]);
        switch (this.directions) {
            case UP:
                x = 0;
                break;
            case DOWN:
                y = -5;
                x = 0;
                break;
            case LEFT:
                y = 0;
                break;
            case RIGHT:
                x = 5;
                y = 0;
                break;
            default:
                y = 0;
                x = 0;
                break;
        }
        // Example: a sprite at (10, 4) with LEFT looks up cell (5, 4) on layer 0; the float sums
        // are truncated to int.
        Cell tile = GeneralInteractCutscene.getTMXMapLoader(this.cutscene).getTMXMapLayer(0).getCell((int) (position.x + ((float) x)), (int) (((float) y) + position.y));
        // If the chosen cell is in the collide set, TileLocationUtil supplies an available
        // adjacent tile instead, so the path target is not a blocking cell.
        if (GeneralInteractCutscene.getTMXMapLoader(this.cutscene).getCollideTiles().contains(tile)) {
            tile = TileLocationUtil.getAvailableAdjacentTile(tile, GeneralInteractCutscene.getTMXMapLoader(this.cutscene), GeneralInteractCutscene.getContext(this.cutscene));
        }
        // An existing path map is kept; only a sprite without one gets the world scene's map.
        if (sprite.getPathHandler().getAstarPathMap() == null) {
            AstarPathMap pathMap = GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mWorldScene.getAStarPathMap();
            sprite.enableAStarPath(pathMap, GeneralInteractCutscene.getTMXMapLoader(this.cutscene), 12);
        }
        sprite.getPathHandler().registerAStarPathSimple(tile, new ApproachNpcListener(this, sprite));
    }
}
