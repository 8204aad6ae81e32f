/*
 * Continues a sprite's walk along an A* path one step at a time. When a step's movement finishes,
 * the sprite is snapped to the grid. It is then either handed back to PathHandler.moveSprite for
 * the next step or, at the final tile, the path is cancelled with the caller's listener.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.path.astar.AStarPathLoader;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.RoundTo;

public class SpriteMoveListener extends OnStatusUpdateListener
{
    final PathHandler pathHandler;
    private final OverWorldSprite sprite;
    private final AStarPathLoader pathLoader;
    private final TiledMapTileLayer.Cell tileCell;
    private final boolean moveFlag;
    private final OnStatusUpdateListener listener;

    public SpriteMoveListener(PathHandler pathHandler, OverWorldSprite sprite, AStarPathLoader pathLoader, TiledMapTileLayer.Cell tileCell, boolean moveFlag, OnStatusUpdateListener listener)
    {
        this.pathHandler = pathHandler;
        this.sprite = sprite;
        this.pathLoader = pathLoader;
        this.tileCell = tileCell;
        this.moveFlag = moveFlag;
        this.listener = listener;
    }

    @Override
    public void onFinish()
    {
        // Rounds x with step 32 and y with step 20 through RoundTo.RoundToNearest before
        // getLocationTiles is read below; the int casts drop any fraction.
        sprite.setPosition((int)(RoundTo.RoundToNearest(sprite.getX(),32)),(int)(RoundTo.RoundToNearest(sprite.getY(),20)));
        // Only element 0 of the location tiles is compared with the final tile. Every argument is
        // passed on unchanged, so each finished step starts the next until they match.
        if (!sprite.getLocationTiles()[0].equals(pathLoader.getFinalTile()))
        {
            pathHandler.moveSprite(pathLoader,sprite,tileCell,moveFlag,listener);
        }
        else
        {
            pathHandler.cancelPath(listener);
        }
    }

    @Override
    public void onStart() { }
}
