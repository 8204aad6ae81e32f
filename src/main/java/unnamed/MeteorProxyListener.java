/*
 * Relays loop, frame and finish callbacks of a meteor image to an optional wrapped listener. Each
 * callback first checks for null, so a meteor played without a listener raises no error.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Meteor;

public class MeteorProxyListener
        extends AnimatedImageListener {
    final Meteor meteor;
    private final AnimatedImageListener listener;

    public MeteorProxyListener(Meteor meteor, AnimatedImageListener listener) {
        super();
        this.meteor = meteor;
        this.listener = listener;
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage animatedImage, int loopCount, int maxLoop) {
        if (listener != null) {
            listener.onAnimationLoopFinish(animatedImage, loopCount, maxLoop);
        }
    }

    @Override
    public void onFrameChange(AnimatedImage animatedImage, int frameCount, int maxFrame) {
        if (listener != null) {
            listener.onFrameChange(animatedImage, frameCount, maxFrame);
        }
    }

    @Override
    public void onAnimationFinish(AnimatedImage image) {
        // Passes the same finished image on, so a receiver can recycle or remove it.
        if (listener != null) {
            listener.onAnimationFinish(image);
        }
    }
}
