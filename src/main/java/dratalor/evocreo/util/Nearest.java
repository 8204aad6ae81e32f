package dratalor.evocreo.util;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.camera.ChaseCamera;

/**
 * Pixel-perfect scaling: a scale is snapped so that one texel of an image covers a whole number of
 * screen pixels for the camera's current viewport and zoom.
 */
public final class Nearest {

    private Nearest() {
    }

    /**
     * Returns the scale nearest to pDesiredScale that draws one texel as a whole number (at least
     * one) of screen pixels. Without a camera or a display the desired scale is returned as it is.
     */
    public static float Scale(float pDesiredScale, ChaseCamera pCamera) {
        float pixel = CameraPixel(pCamera);
        if (pixel <= 0) {
            return pDesiredScale;
        }
        return Math.max(1, Math.round(pDesiredScale * pixel)) / pixel;
    }

    /**
     * Screen pixels per world unit of the camera, the smaller of the horizontal and vertical
     * ratios; 0 when there is no camera or display yet.
     */
    public static float CameraPixel(ChaseCamera pCamera) {
        if (pCamera == null || Gdx.graphics == null || pCamera.viewportWidth <= 0 || pCamera.viewportHeight <= 0) {
            return 0;
        }
        float x = Gdx.graphics.getWidth() / (pCamera.viewportWidth * pCamera.zoom);
        float y = Gdx.graphics.getHeight() / (pCamera.viewportHeight * pCamera.zoom);
        return Math.min(x, y);
    }
}
