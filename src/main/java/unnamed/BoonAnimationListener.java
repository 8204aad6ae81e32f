/*
 * Cleans up a boon animation once it has played. The image stored at construction, not the one
 * passed to the callback, is hidden and removed, and then the wrapped listener is notified if
 * present. Loop-finish events are ignored, and the boon is stored but not read here.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class BoonAnimationListener extends AnimatedImageListener {
    private final AnimatedImage image;
    final EBoons boon;
    private final OnStatusUpdateListener listener;
    public BoonAnimationListener(EBoons boon, AnimatedImage image, OnStatusUpdateListener listener) {
        this.boon = boon;
        this.image = image;
        this.listener = listener;
    }

    @Override
    public void onAnimationFinish(AnimatedImage animatedImage) {
        this.image.setVisible(false);
        this.image.remove();
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int i2) {

    }
}
