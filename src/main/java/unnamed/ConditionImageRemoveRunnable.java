/*
 * Runnable that removes the condition image and then tells the wrapped listener the work is
 * finished, skipping that call when the listener is null. It leaves the image's visibility as it
 * was.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class ConditionImageRemoveRunnable implements Runnable {
    final EConditions condition;
    private final AnimatedImage image;
    private final OnStatusUpdateListener listener;
    public ConditionImageRemoveRunnable(EConditions condition, AnimatedImage image, OnStatusUpdateListener listener) {
        this.condition = condition;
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
