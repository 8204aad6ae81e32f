/*
 * A libGDX Pool of animated shot images: when obtain finds no freed image, newObject builds a
 * fresh AnimatedImage from the region array given at construction, so every image shares those
 * frames.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Shot;

public class ShotImagePool
        extends Pool<AnimatedImage> {
    final Shot shot;
    private final TextureRegion[] regions;

    public ShotImagePool(Shot shot, TextureRegion[] regions) {
        super();
        this.shot = shot;
        this.regions = regions;
    }

    @Override
    protected AnimatedImage newObject() {
        return new AnimatedImage(regions);
    }
}
