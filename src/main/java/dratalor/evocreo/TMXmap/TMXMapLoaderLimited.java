/*
 * Reads only the exits of one map, for util.TMXCrawler's search of routes between maps. Each tile
 * covered by a rectangle with an EXIT property is an exit tile, mapped to the name of the map it
 * leads to and to its own column and row (where the guide arrow points). The map file is loaded
 * for the reading, through the map id as TMXMapLoader does, and unloaded again if it was not
 * loaded before.
 */
package dratalor.evocreo.TMXmap;

import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.HashMap;

public class TMXMapLoaderLimited {
    private static final float TILE_WIDTH = 32.0f;
    private static final float TILE_HEIGHT = 20.0f;

    private final ArrayList<TiledMapTileLayer.Cell> mExitTiles = new ArrayList<TiledMapTileLayer.Cell>();
    private final HashMap<TiledMapTileLayer.Cell, String> mExitMap = new HashMap<TiledMapTileLayer.Cell, String>();
    private final HashMap<TiledMapTileLayer.Cell, Vector2> mExitLocation = new HashMap<TiledMapTileLayer.Cell, Vector2>();

    public TMXMapLoaderLimited(EMap_ID pMapID) {
        EvoCreoMain context = EvoCreoMain.context;
        TiledMap map = pMapID.getMapFile(context);
        boolean loadedHere = false;
        if (map == null) {
            pMapID.loadMapFile(context);
            map = pMapID.getMapFile(context);
            loadedHere = true;
        }
        if (map == null) {
            return;
        }
        TiledMapTileLayer ground = (TiledMapTileLayer) map.getLayers().get(TMXMapLoader.GROUND_LAYER);
        for (MapLayer layer : map.getLayers()) {
            for (MapObject object : layer.getObjects()) {
                if (!(object instanceof RectangleMapObject) || !object.getProperties().containsKey(TMXMapLoader.EXIT)) {
                    continue;
                }
                String destination = object.getProperties().get(TMXMapLoader.EXIT).toString();
                Rectangle rectangle = ((RectangleMapObject) object).getRectangle();
                int x = (int) (rectangle.getX() / TILE_WIDTH);
                int y = (int) (rectangle.getY() / TILE_HEIGHT);
                int width = (int) (rectangle.getWidth() / TILE_WIDTH);
                int height = (int) (rectangle.getHeight() / TILE_HEIGHT);
                for (int column = x; column < x + width; column++) {
                    for (int row = y; row < y + height; row++) {
                        TiledMapTileLayer.Cell cell = ground.getCell(column, row);
                        if (cell != null && !mExitMap.containsKey(cell)) {
                            mExitTiles.add(cell);
                            mExitMap.put(cell, destination);
                            mExitLocation.put(cell, new Vector2(column, row));
                        }
                    }
                }
            }
        }
        if (loadedHere) {
            pMapID.unloadMap(context);
        }
    }

    public ArrayList<TiledMapTileLayer.Cell> getExitTiles() {
        return mExitTiles;
    }

    /** Exit tile to the name of the map it leads to. */
    public HashMap<TiledMapTileLayer.Cell, String> getExitMap() {
        return mExitMap;
    }

    /** Exit tile to its column and row. */
    public HashMap<TiledMapTileLayer.Cell, Vector2> getExitLocation() {
        return mExitLocation;
    }
}
