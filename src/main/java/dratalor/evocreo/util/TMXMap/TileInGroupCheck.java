/*
 * Tells whether a ground tile of the current world map lies inside a map object's rectangle.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;

public final class TileInGroupCheck {
    private TileInGroupCheck() {
    }

    /**
     * True when the centre of the tile (32 x 20 pixels) is inside the rectangle. A tile that is
     * not a ground tile of the world scene's map is never inside.
     */
    public static boolean tileInGroupCheck(EvoCreoMain pContext, TiledMapTileLayer.Cell pCell, RectangleMapObject pObject) {
        TMXMapLoader mapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        if (mapLoader == null || mapLoader.mCellLocation == null) {
            return false;
        }
        Vector2 location = mapLoader.mCellLocation.get(pCell);
        if (location == null) {
            return false;
        }
        return pObject.getRectangle().contains(location.x * 32.0f + 16.0f, location.y * 20.0f + 10.0f);
    }
}
