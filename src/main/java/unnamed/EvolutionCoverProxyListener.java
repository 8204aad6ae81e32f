/*
 * Relays the loop, frame and finish callbacks of an evolution cover image to a wrapped listener
 * given at construction. When that listener is null, every callback returns without doing
 * anything.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.EvolutionCover;

public class EvolutionCoverProxyListener
        extends AnimatedImageListener {
    final EvolutionCover cover;
    private final AnimatedImageListener listener;

    public EvolutionCoverProxyListener(EvolutionCover cover, AnimatedImageListener listener) {
        this.cover = cover;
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
        // The finished image is passed on unchanged, so the receiver can recycle or remove that
        // same image.
        if (listener != null) {
            listener.onAnimationFinish(image);
        }
    }
}
