/*
 * Picks among candidate tiles the one closest to a sprite.
 */
package dratalor.evocreo.util.TMXMap;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

import java.util.ArrayList;

public final class TileUtil {
    private TileUtil() {
    }

    /**
     * The candidate nearest (straight-line, in tiles) to the tile the sprite's position lies in;
     * the first one on a tie, null for an empty list.
     */
    public static TiledMapTileLayer.Cell getNearestTile(ArrayList<TiledMapTileLayer.Cell> pTiles, NPCWorldSprite pSprite, EvoCreoMain pContext) {
        TMXMapLoader mapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        float spriteX = pSprite.getX() / 32.0f;
        float spriteY = pSprite.getY() / 20.0f;
        TiledMapTileLayer.Cell nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < pTiles.size(); i++) {
            Vector2 location = mapLoader.mCellLocation.get(pTiles.get(i));
            if (location == null) {
                continue;
            }
            float distance = Vector2.dst2(spriteX, spriteY, location.x, location.y);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = pTiles.get(i);
            }
        }
        return nearest;
    }
}
