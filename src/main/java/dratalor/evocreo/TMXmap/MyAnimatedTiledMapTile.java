/*
 * Animated map tile built by TMXMapLoader from the frames of one ANIMATE id. All cells showing a
 * frame of that animation share one instance, and all animations run on the shared clock that
 * updateAnimationBaseTime (inherited) advances once per drawn frame. The start tile is the frame
 * tagged INDEX 0: the animated tile takes over its id, blend mode and properties, so code that
 * reads a cell's tile properties (GRASS, DOOR, ...) finds them on the animated tile too.
 */
package dratalor.evocreo.TMXmap;

import com.badlogic.gdx.maps.tiled.tiles.AnimatedTiledMapTile;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.utils.Array;

public class MyAnimatedTiledMapTile extends AnimatedTiledMapTile {

    public MyAnimatedTiledMapTile(float pInterval, Array<StaticTiledMapTile> pFrameTiles) {
        super(pInterval, pFrameTiles);
    }

    /**
     * A null start tile (no frame tagged INDEX 0) changes nothing.
     */
    public void setStartTile(StaticTiledMapTile pStartTile) {
        if (pStartTile == null) {
            return;
        }
        setId(pStartTile.getId());
        setBlendMode(pStartTile.getBlendMode());
        getProperties().putAll(pStartTile.getProperties());
    }
}
