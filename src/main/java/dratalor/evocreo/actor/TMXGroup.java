/*
 * Base of the groups placed on the tiled map: world sprites, lifted TOP tiles, doors. The map sorts
 * its children by getZIndex, highest first, so higher values draw further back. A group's value
 * comes from the tile row it stands on (getZIndex(row)), unless setCustomZIndex fixed one.
 * Subclasses shift it by small steps to order sprites within a row. The group keeps the timer
 * tasks it starts so that clearUpdates and delete can cancel them.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.TimerTask;

public class TMXGroup extends Group {

    /** Size of a map tile in pixels. */
    private static final int TILE_WIDTH = 32;
    private static final int TILE_HEIGHT = 20;
    /** Room between two rows for the per-sprite steps subclasses add. */
    private static final int ROW_STEP = 10;

    public EvoCreoMain mContext;
    public TMXMapLoader mTMXMapLoader;
    private Integer mCustomZIndex;
    private final ArrayList<TimerTask> mTimers = new ArrayList<TimerTask>();

    public TMXGroup(EvoCreoMain context) {
        super();
        mContext = context;
        // The world scene holds the loader of the map being built before any sprite is made.
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
    }

    public void setCustomZIndex(int zIndex) {
        mCustomZIndex = zIndex;
    }

    /**
     * Sort value of tile row row (counted from the bottom of the map).
     */
    public int getZIndex(int row) {
        return row * ROW_STEP;
    }

    @Override
    public int getZIndex() {
        if (mCustomZIndex != null) {
            return mCustomZIndex;
        }
        return getZIndex((int) (getY() / TILE_HEIGHT));
    }

    /**
     * The ground cells the group stands on; here the one under its position. World sprites
     * override it with the cells they face and stand in.
     */
    public TiledMapTileLayer.Cell[] getLocationTiles() {
        TiledMapTileLayer groundLayer = mContext.mSceneManager.mWorldScene.getGroundLayer();
        TiledMapTileLayer.Cell cell = groundLayer != null ? groundLayer.getCell((int) (getX() / TILE_WIDTH), (int) (getY() / TILE_HEIGHT)) : null;
        return new TiledMapTileLayer.Cell[]{cell};
    }

    public void addTimer(TimerTask task) {
        mTimers.add(task);
    }

    public void clearUpdates() {
        for (TimerTask task : mTimers) {
            task.cancel();
        }
        mTimers.clear();
    }

    public void delete() {
        clearUpdates();
        remove();
    }
}
