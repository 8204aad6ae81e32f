/*
 * One tile layer of a tiled map as a scene2d group. TMXMap calls draw after pointing the shared
 * tiled renderer at its camera; the tiles are drawn moved by the group's position, so moveBy
 * actions on the layer shift them (the map's jiggle). Actors added to the layer, such as the
 * exclamation mark over a sprite, are drawn right after its tiles.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.main.EvoCreoMain;

public class TMXLayer extends Group {

    private final TiledMapTileLayer mLayer;
    private final EvoCreoMain mContext;

    public TMXLayer(TiledMapTileLayer layer, EvoCreoMain context) {
        super();
        mLayer = layer;
        mContext = context;
        setSize(layer.getWidth() * layer.getTileWidth(), layer.getHeight() * layer.getTileHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!isVisible()) {
            return;
        }
        // Tiled offsets grow downwards, hence the negated y.
        mLayer.setOffsetX(getX());
        mLayer.setOffsetY(-getY());
        mContext.mTiledRenderer.renderTileLayer(mLayer);
        super.draw(batch, parentAlpha);
    }
}
