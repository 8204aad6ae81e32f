/*
 * Pixel-perfect viewport for the PIXEL scale setting: the virtual world (240 x 160) is scaled by
 * the largest whole number that still fits the screen, never below 1, and centred, so every art
 * pixel covers the same number of screen pixels. The bars left around it stay unused.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.Viewport;

public class PixelViewport extends Viewport {

    public PixelViewport(float pWorldWidth, float pWorldHeight, Camera pCamera) {
        setWorldSize(pWorldWidth, pWorldHeight);
        setCamera(pCamera);
    }

    /**
     * Example: a 1000 x 700 screen fits 240 x 160 four times (960 x 640), leaving 20 pixels at
     * the sides and 30 at the top and bottom.
     */
    @Override
    public void update(int pScreenWidth, int pScreenHeight, boolean pCenterCamera) {
        int scale = (int) Math.min(pScreenWidth / getWorldWidth(), pScreenHeight / getWorldHeight());
        if (scale < 1) {
            scale = 1;
        }
        int viewportWidth = Math.round(getWorldWidth() * scale);
        int viewportHeight = Math.round(getWorldHeight() * scale);
        setScreenBounds((pScreenWidth - viewportWidth) / 2, (pScreenHeight - viewportHeight) / 2, viewportWidth, viewportHeight);
        apply(pCenterCamera);
    }
}
