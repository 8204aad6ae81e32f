/*
 * Runnable that removes two images from their parents, then calls onAltProcedure followed by
 * onFinish on the status listener if one was given. The images are removed even when the listener
 * is null, and always before the listener runs, so the listener sees them already detached.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.handler.OnStatusUpdateListener;

public class RemoveImagesThenFinishRunner implements Runnable {

    private final Image firstImage;

    private final OnStatusUpdateListener listener;

    private final Image secondImage;

    public RemoveImagesThenFinishRunner(Image image, Image secondImage, OnStatusUpdateListener onStatusUpdateListener) {
        this.firstImage = image;
        this.secondImage = secondImage;
        this.listener = onStatusUpdateListener;
    }

    @Override
    public void run() {
        this.firstImage.remove();
        this.secondImage.remove();
        if (this.listener != null) {
            this.listener.onAltProcedure();
            this.listener.onFinish();
        }
    }
}
