/*
 * Moves the player's trailing sprite onto a free tile beside the player when the preceding step
 * finishes. onFinish checks the tiles next to the player's position tile. It skips the tile at the
 * excluded pixel point (x, y) and any tile the A* path map reports blocked on the given layer,
 * then sends the trailing sprite along a two-point path to the first tile left.
 * FreeTileMoveEndListener passes on the finish and stops the animation afterwards.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

public class FreeTileMoveListener extends OnStatusUpdateListener {
    private final PlayerWorldSprite sprite;
    private final EvoCreoMain main;
    private final TMXMapLoader loader;
    /**
     * x and y are pixel coordinates, compared with tile locations scaled by 32 and 20.
     */
    private final float x;
    private final float y;
    private final TiledMapTileLayer layer;
    private final OnStatusUpdateListener listener;

    public FreeTileMoveListener(PlayerWorldSprite playerSprite, EvoCreoMain context, TMXMapLoader tmxMapLoader, float x,
                                float y, TiledMapTileLayer tiledMapTileLayer, OnStatusUpdateListener listener) {
        this.sprite = playerSprite;
        main = context;
        loader = tmxMapLoader;
        this.x = x;
        this.y = y;
        layer = tiledMapTileLayer;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        TiledMapTileLayer.Cell tile = null;
        ArrayList<TiledMapTileLayer.Cell> tiles = TileLocationUtil.getAdjacentTiles(sprite.getLocationTiles()[2],main.mSceneManager.mWorldScene.getTMXMapLoader());
        // Pick the first adjacent tile that is not the excluded position and not blocked
        for(TiledMapTileLayer.Cell c: tiles) {
            Vector2 loc = loader.mCellLocation.get(c);
            // A tile is skipped only when both scaled coordinates match; e.g. excluding (96, 100)
            // skips tile (3, 5) but not tile (3, 6), whose y scales to 120.
            if(loc.x*32.0F != x || loc.y*20.0F != y) {
                if (!main.mSceneManager.mWorldScene.getAStarPathMap().getPathFinderMap().isBlocked((int)loc.x,(int)loc.y,layer)) {
                    tile = c;
                    break;
                }
            }
        }
        if(tile == null) {
            // When no adjacent tile qualifies, the method throws an Error and no path is
            // registered.
            throw new Error("There was no free tile adjacent to the player, which is an issue!");
        }
        Vector2 loc = loader.mCellLocation.get(tile);
        // The path starts at the player sprite's position, not the trailing sprite's, and ends at
        // the chosen tile's pixel point.
        final PathArray path = new PathArray(2).to(sprite.getX(), sprite.getY()).to(loc.x*32.0F,loc.y*20.0F);
        // Uses the same 0.65 and flag arguments as TrailingStepListener's path.
        sprite.getTrailingSprite().getPathHandler().registerLoopPath(path,0.65F,false,true,new FreeTileMoveEndListener(this,listener,sprite,loader));
    }
}
