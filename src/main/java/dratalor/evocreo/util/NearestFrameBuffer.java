/*
 * Frame buffer whose colour texture is sampled with nearest filtering, so pixel art drawn into it
 * stays crisp when the buffer is drawn scaled up.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

public class NearestFrameBuffer extends FrameBuffer {

    public NearestFrameBuffer(Pixmap.Format pFormat, int pWidth, int pHeight, boolean pHasDepth) {
        super(pFormat, pWidth, pHeight, pHasDepth);
        getColorBufferTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
    }
}
