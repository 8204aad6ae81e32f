/*
 * Adapts AstarPathMap to IPathFinderMap for tiled layers: isBlocked forwards the coordinates and
 * layer unchanged to the wrapped path map and adds no checks of its own.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.path.astar.IPathFinderMap;

public class BlockedTileMap implements IPathFinderMap<TiledMapTileLayer> {

    final AstarPathMap pathMap;

    public BlockedTileMap(AstarPathMap pathMap)
    {
        this.pathMap = pathMap;
    }

    @Override
    public boolean isBlocked(int xp,int  yp, TiledMapTileLayer context)
    {
        return pathMap.isBlocked(xp,yp,context);
    }
}
