/*
 * Finds and holds the A* route of one sprite on the current map. loadPath runs on a background
 * thread (unnamed.PathMoveLoadTask) and replaces the route; PathHandler then walks the sprite one
 * tile at a time, asking for the tile after the one it stands on, so a route loaded while the
 * sprite is walking takes over at its next tile. The search stays within pRange tiles around the
 * rectangle spanned by the sprite and its target, and on the kind of ground the sprite stands on
 * (ground crossed on a creo, or not).
 */
package dratalor.evocreo.path.astar;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.sprite.World.OverWorldSprite;

import java.util.ArrayList;

public class AStarPathLoader {
    private final OverWorldSprite mSprite;
    private final TMXMapLoader mMapLoader;
    private final int mRange;
    private final AstarPathMap mPathMap;
    private final OldAStarPathFinder<TiledMapTileLayer> mPathFinder;
    /** Whether the route being searched starts on ground crossed on a creo. */
    private volatile boolean mStartRidden;
    private ArrayList<TiledMapTileLayer.Cell> mPath;

    public AStarPathLoader(OverWorldSprite pSprite, AstarPathMap pPathMap, TMXMapLoader pMapLoader, int pRange) {
        mSprite = pSprite;
        mMapLoader = pMapLoader;
        mRange = pRange;
        mPathMap = pPathMap;
        mPathFinder = new OldAStarPathFinder<TiledMapTileLayer>(pMapLoader.getNodes(), new IPathFinderMap<TiledMapTileLayer>() {
            @Override
            public boolean isBlocked(int pX, int pY, TiledMapTileLayer pLayer) {
                return mPathMap.getPathFinderMap().isBlocked(pX, pY, pLayer) || mPathMap.isRiddenGround(pX, pY) != mStartRidden;
            }
        }, pPathMap.getCostFunction());
        mPath = new ArrayList<TiledMapTileLayer.Cell>();
    }

    /**
     * Routes the sprite from the tile it stands on to pTarget, or as close to it as the map
     * allows. A target or start off the map leaves an empty route.
     */
    public void loadPath(TiledMapTileLayer.Cell pTarget) {
        ArrayList<TiledMapTileLayer.Cell> path = new ArrayList<TiledMapTileLayer.Cell>();
        Vector2 from = mMapLoader.mCellLocation.get(mSprite.getLocationTiles()[0]);
        Vector2 to = pTarget != null ? mMapLoader.mCellLocation.get(pTarget) : null;
        if (from != null && to != null) {
            TiledMapTileLayer ground = mMapLoader.getTMXMapLayer(TMXMapLoader.GROUND_LAYER);
            int fromX = (int) from.x;
            int fromY = (int) from.y;
            int toX = (int) to.x;
            int toY = (int) to.y;
            mStartRidden = mPathMap.isRiddenGround(fromX, fromY);
            ArrayList<OldAStarPathFinder.Node> nodes = mPathFinder.findPath(ground,
                    Math.min(fromX, toX) - mRange, Math.min(fromY, toY) - mRange,
                    Math.max(fromX, toX) + mRange, Math.max(fromY, toY) + mRange,
                    fromX, fromY, toX, toY);
            for (int i = 0; i < nodes.size(); i++) {
                path.add(ground.getCell(nodes.get(i).x, nodes.get(i).y));
            }
        }
        setPath(path);
    }

    private synchronized void setPath(ArrayList<TiledMapTileLayer.Cell> pPath) {
        mPath = pPath;
    }

    /**
     * Last tile of the route: the target, or the reachable tile nearest to it. Null when no route
     * is loaded.
     */
    public synchronized TiledMapTileLayer.Cell getFinalTile() {
        return mPath.isEmpty() ? null : mPath.get(mPath.size() - 1);
    }

    /**
     * The route's tile after pCurrent; null at the end of the route. A sprite that is not on the
     * route (it was loaded while the sprite walked) goes to the route's first tile.
     */
    public synchronized TiledMapTileLayer.Cell getNextTile(TiledMapTileLayer.Cell pCurrent) {
        int index = mPath.indexOf(pCurrent);
        if (index < 0) {
            return mPath.isEmpty() ? null : mPath.get(0);
        }
        return index + 1 < mPath.size() ? mPath.get(index + 1) : null;
    }
}
