/*
 * An AnimatedImage placed on the tiled map, such as the rustle played over tall grass.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.main.EvoCreoMain;

public class TMXAnimatedImage extends AnimatedImage {

    public TMXAnimatedImage(TextureRegion[] frames, EvoCreoMain context) {
        super(frames);
    }
}
