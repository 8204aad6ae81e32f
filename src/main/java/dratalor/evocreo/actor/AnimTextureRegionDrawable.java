/*
 * A drawable for one texture region that adds a public, adjustable offset to every draw position,
 * so a frame can shift without moving its actor. Its minimum size follows the region's pixel size.
 * The atlas constructor also records the packed region's original offsets and full size for
 * callers to read.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TransformDrawable;

/**
 * Like TextureRegionDrawable, but draws the region shifted by an offset.
 */
public class AnimTextureRegionDrawable extends BaseDrawable implements TransformDrawable {
    private TextureRegion region;
    /**
     * Added to x and y on every draw. Both start at zero and are changed directly by callers.
     */
    public float mOffsetX = 0;
    public float mOffsetY = 0;
    /**
     * Set only by the AtlasRegion constructor. The other constructors leave these four fields at
     * zero.
     */
    public float mOriginalOffsetX;
    public float mOriginalOffsetY;
    public int mOriginalHeight;
    public int mOriginalWidth;

    /**
     * Creates an uninitialized drawable. The texture region must be set before use.
     */
    public AnimTextureRegionDrawable () {
        super();
    }

    public AnimTextureRegionDrawable (AtlasRegion region) {
        super();
        mOriginalOffsetX = region.offsetX;
        mOriginalOffsetY = region.offsetY;
        mOriginalHeight = region.originalHeight;
        mOriginalWidth = region.originalWidth;
        setRegion(region);
    }

    public AnimTextureRegionDrawable (TextureRegion region) {
        super();
        setRegion(region);
    }

    public AnimTextureRegionDrawable (AnimTextureRegionDrawable drawable) {
        // Copies the base sizes and padding, then the region. setRegion then resets the minimum
        // size to the region's, and the offsets start at zero instead of being copied.
        super(drawable);
        setRegion(drawable.region);
    }

    @Override
    public void draw (Batch batch, float x, float y, float width, float height) {
        batch.draw(region, x+mOffsetX, y+mOffsetY, width, height);
    }

    @Override
    public void draw (Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX,
                      float scaleY, float rotation) {
        batch.draw(region, x+mOffsetX, y+mOffsetY, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    public void setRegion (TextureRegion region) {
        this.region = region;
        // A null region throws here, because its width is read immediately.
        setMinWidth(region.getRegionWidth());
        setMinHeight(region.getRegionHeight());
    }

    public TextureRegion getRegion () {
        return region;
    }
}
