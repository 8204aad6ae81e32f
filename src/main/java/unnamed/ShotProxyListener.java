/*
 * Relays the animation callbacks of a shot image to an optional wrapped listener. A null listener
 * is allowed, and each event is then dropped quietly.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Shot;

public class ShotProxyListener extends AnimatedImageListener {
    final Shot shot;
    private final AnimatedImageListener listener;

    public ShotProxyListener(Shot shot, AnimatedImageListener listener) {
        super();
        this.shot = shot;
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
        // The same finished image is passed on, so the receiver can recycle or detach that image.
        if (listener != null) {
            listener.onAnimationFinish(image);
        }
    }
}
