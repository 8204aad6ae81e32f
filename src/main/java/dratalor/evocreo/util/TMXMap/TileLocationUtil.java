/*
 * Neighbourhood queries on the ground layer of a map: the tiles next to a tile, in a straight line
 * up to some distance, and the ones among them a sprite could step onto. Tiles are found through
 * the map loader's cell locations, and UP is the next row up (a larger row number).
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.astar.AstarPathMap;

import java.util.ArrayList;

public final class TileLocationUtil {
    /** Column and row steps of UP, DOWN, LEFT and RIGHT, in that order. */
    private static final int[][] STEPS = {{0, 1}, {0, -1}, {-1, 0}, {1, 0}};

    private TileLocationUtil() {
    }

    /**
     * The tiles directly above, below, left and right of pCell that exist on the map.
     */
    public static ArrayList<TiledMapTileLayer.Cell> getAdjacentTiles(TiledMapTileLayer.Cell pCell, TMXMapLoader pMapLoader) {
        return getAdjacentTiles(pCell, pMapLoader, 1);
    }

    /**
     * The tiles 1 to pDistance steps away from pCell in the four straight directions, nearest
     * first; a tile of the same distance comes in the order UP, DOWN, LEFT, RIGHT.
     */
    public static ArrayList<TiledMapTileLayer.Cell> getAdjacentTiles(TiledMapTileLayer.Cell pCell, TMXMapLoader pMapLoader, int pDistance) {
        ArrayList<TiledMapTileLayer.Cell> tiles = new ArrayList<TiledMapTileLayer.Cell>();
        Vector2 location = pMapLoader.mCellLocation.get(pCell);
        if (location == null) {
            return tiles;
        }
        TiledMapTileLayer ground = pMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER);
        for (int distance = 1; distance <= pDistance; distance++) {
            for (int[] step : STEPS) {
                TiledMapTileLayer.Cell cell = ground.getCell((int) location.x + step[0] * distance, (int) location.y + step[1] * distance);
                if (cell != null) {
                    tiles.add(cell);
                }
            }
        }
        return tiles;
    }

    /**
     * The tile next to pCell in pDirection; NONE gives pCell itself, and a tile off the map null.
     */
    public static TiledMapTileLayer.Cell getAdjacentTile(TiledMapTileLayer.Cell pCell, EDirections pDirection, TMXMapLoader pMapLoader) {
        Vector2 location = pMapLoader.mCellLocation.get(pCell);
        if (location == null || pDirection == null) {
            return null;
        }
        int x = (int) location.x;
        int y = (int) location.y;
        switch (pDirection) {
            case UP:
                y++;
                break;
            case DOWN:
                y--;
                break;
            case LEFT:
                x--;
                break;
            case RIGHT:
                x++;
                break;
            default:
                return pCell;
        }
        return pMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER).getCell(x, y);
    }

    /**
     * The first tile next to pCell (UP, DOWN, LEFT, RIGHT) that a sprite can step onto; pCell
     * itself when none is free, so a caller always gets a tile to place a sprite on.
     */
    public static TiledMapTileLayer.Cell getAvailableAdjacentTile(TiledMapTileLayer.Cell pCell, TMXMapLoader pMapLoader, EvoCreoMain pContext) {
        ArrayList<TiledMapTileLayer.Cell> tiles = getAllAvailableAdjacentTile(pCell, pMapLoader, pContext);
        return tiles.isEmpty() ? pCell : tiles.get(0);
    }

    /**
     * Every tile next to pCell that is not a wall, not under an NPC and not the player's tile.
     * While the world's path map is not yet the one of pMapLoader's map (during a map load), only
     * the map's collide tiles count as walls.
     */
    public static ArrayList<TiledMapTileLayer.Cell> getAllAvailableAdjacentTile(TiledMapTileLayer.Cell pCell, TMXMapLoader pMapLoader, EvoCreoMain pContext) {
        ArrayList<TiledMapTileLayer.Cell> available = new ArrayList<TiledMapTileLayer.Cell>();
        ArrayList<TiledMapTileLayer.Cell> tiles = getAdjacentTiles(pCell, pMapLoader);
        AstarPathMap pathMap = pContext.mSceneManager.mWorldScene.getAStarPathMap();
        TiledMapTileLayer ground = pMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER);
        TiledMapTileLayer.Cell playerTile = null;
        if (pContext.mSceneManager.mWorldScene.getPlayerSprite() != null) {
            playerTile = pContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[0];
        }
        for (int i = 0; i < tiles.size(); i++) {
            TiledMapTileLayer.Cell tile = tiles.get(i);
            if (tile == playerTile) {
                continue;
            }
            boolean blocked;
            if (pathMap != null && pathMap.isMapOf(pMapLoader)) {
                Vector2 location = pMapLoader.mCellLocation.get(tile);
                blocked = pathMap.isBlocked((int) location.x, (int) location.y, ground);
            } else {
                blocked = pMapLoader.getCollideTiles().contains(tile);
            }
            if (!blocked) {
                available.add(tile);
            }
        }
        return available;
    }
}
