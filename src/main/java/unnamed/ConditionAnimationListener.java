/*
 * Cleans up a condition animation once it has played. The image given at construction is hidden
 * and removed, and then the wrapped listener gets onFinish if it is set. The AnimatedImage passed
 * to the callback is not used.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class ConditionAnimationListener extends AnimatedImageListener {
    private final AnimatedImage image;
    final EConditions condition;
    private final OnStatusUpdateListener listener;
    public ConditionAnimationListener(EConditions condition, AnimatedImage image, OnStatusUpdateListener listener) {
        this.condition = condition;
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
}
