/*
 * Relays animation callbacks from an explosion image to a wrapped listener supplied with the
 * Explosion. A null listener is accepted, and events then go nowhere.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;

public class ExplosionProxyListener
        extends AnimatedImageListener {
    final Explosion explosion;
    private final AnimatedImageListener listener;

    public ExplosionProxyListener(Explosion explosion, AnimatedImageListener listener) {
        super();
        this.explosion = explosion;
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
        // Finish events reach the wrapped listener with the same image, letting it return that
        // image to a pool.
        if (listener != null) {
            listener.onAnimationFinish(image);
        }
    }
}
