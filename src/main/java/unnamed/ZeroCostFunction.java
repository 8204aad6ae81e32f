/*
 * Gives the A* search a cost function that returns 0 for every move, whatever the coordinates, map
 * or layer, so no step weighs more than another; the stored path map is never read.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.path.astar.ICostFunction;
import dratalor.evocreo.path.astar.IPathFinderMap;

public class ZeroCostFunction implements ICostFunction<TiledMapTileLayer> {

    final AstarPathMap pathMap;

    public ZeroCostFunction(AstarPathMap pathMap)
    {
        this.pathMap = pathMap;
    }

    @Override
    public float getCost(IPathFinderMap<TiledMapTileLayer> map, int x, int y, int tx, int ty, TiledMapTileLayer context) {
        return 0;
    }
}
