/*
 * Converts between paths (points in world pixels) and the ground tiles they cross. Tiles are 32
 * pixels wide and 20 high. A leg between two points is walked tile by tile, along the columns
 * first and then along the rows, so every tile of the result touches the one before it.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;

import java.util.ArrayList;

public final class PathUtil {
    private static final float TILE_WIDTH = 32.0f;
    private static final float TILE_HEIGHT = 20.0f;

    private PathUtil() {
    }

    /**
     * Every tile the path crosses, from its first point to its last, each tile once per visit. A
     * tile off the layer is a null entry.
     */
    public static ArrayList<TiledMapTileLayer.Cell> getPathTiles(PathModifier.PathArray pPath, TiledMapTileLayer pLayer) {
        ArrayList<int[]> tiles = getTileCoordinates(pPath);
        ArrayList<TiledMapTileLayer.Cell> cells = new ArrayList<TiledMapTileLayer.Cell>(tiles.size());
        for (int i = 0; i < tiles.size(); i++) {
            cells.add(pLayer.getCell(tiles.get(i)[0], tiles.get(i)[1]));
        }
        return cells;
    }

    /**
     * The path with a point on every tile it crosses, as {x, y} world pixels; walking it moves
     * one tile per leg.
     */
    public static int[][] convertToMultiPathPoints(PathModifier.PathArray pPath, TiledMapTileLayer pLayer, EvoCreoMain pContext) {
        ArrayList<int[]> tiles = getTileCoordinates(pPath);
        int[][] points = new int[tiles.size()][];
        for (int i = 0; i < tiles.size(); i++) {
            points[i] = new int[]{(int) (tiles.get(i)[0] * TILE_WIDTH), (int) (tiles.get(i)[1] * TILE_HEIGHT)};
        }
        return points;
    }

    /**
     * A path through the given tiles of the current world map, one point per tile.
     */
    public static PathModifier.PathArray getPathFromTiles(EvoCreoMain pContext, ArrayList<TiledMapTileLayer.Cell> pTiles) {
        PathModifier.PathArray path = new PathModifier.PathArray(pTiles.size());
        for (int i = 0; i < pTiles.size(); i++) {
            Vector2 location = pContext.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pTiles.get(i));
            path.to(location.x * TILE_WIDTH, location.y * TILE_HEIGHT);
        }
        return path;
    }

    private static ArrayList<int[]> getTileCoordinates(PathModifier.PathArray pPath) {
        ArrayList<int[]> tiles = new ArrayList<int[]>();
        float[] xs = pPath.getCoordinatesX();
        float[] ys = pPath.getCoordinatesY();
        if (pPath.getSize() == 0) {
            return tiles;
        }
        int x = toTile(xs[0], TILE_WIDTH);
        int y = toTile(ys[0], TILE_HEIGHT);
        tiles.add(new int[]{x, y});
        for (int i = 1; i < pPath.getSize(); i++) {
            int toX = toTile(xs[i], TILE_WIDTH);
            int toY = toTile(ys[i], TILE_HEIGHT);
            while (x != toX) {
                x += Integer.signum(toX - x);
                tiles.add(new int[]{x, y});
            }
            while (y != toY) {
                y += Integer.signum(toY - y);
                tiles.add(new int[]{x, y});
            }
        }
        return tiles;
    }

    /**
     * The tile a pixel coordinate lies in; a hair of slack keeps 95.99999 in tile 3.
     */
    private static int toTile(float pPixels, float pTileSize) {
        return (int) Math.floor(pPixels / pTileSize + 0.001f);
    }
}
