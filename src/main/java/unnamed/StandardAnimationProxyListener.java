/*
 * Relays loop, frame and finish callbacks from a standard battle animation's image to a listener
 * given at construction. Each callback does nothing when that listener is null, so the animation
 * can be played without one.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;

public class StandardAnimationProxyListener
        extends AnimatedImageListener {
    final StandardBattleAnimation animation;
    private final AnimatedImageListener listener;

    public StandardAnimationProxyListener(StandardBattleAnimation animation, AnimatedImageListener listener) {
        super();
        this.animation = animation;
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
        // Finish events carry the same image through, letting the receiver recycle or remove it.
        if (listener != null) {
            listener.onAnimationFinish(image);
        }
    }
}
