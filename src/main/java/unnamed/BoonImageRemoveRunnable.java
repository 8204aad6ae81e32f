/*
 * Runnable that removes the boon image and then notifies the wrapped listener, if any. Unlike
 * BoonAnimationListener, it does not hide the image first and does not wait for an animation
 * event.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class BoonImageRemoveRunnable implements Runnable {
    final EBoons boon;
    private final AnimatedImage image;
    private final OnStatusUpdateListener listener;
    public BoonImageRemoveRunnable(EBoons boon, AnimatedImage image, OnStatusUpdateListener listener) {
        this.boon = boon;
        this.image = image;
        this.listener = listener;
    }

    @Override
    public void run() {
        image.remove();
        if (listener != null) {
            listener.onFinish();
        }
    }
}
