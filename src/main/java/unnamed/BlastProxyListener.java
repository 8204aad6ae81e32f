/*
 * Relays the animation callbacks of a blast image to an optional wrapped listener, so code holding
 * a Blast can pass its own listener through. Every callback checks for null first.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Blast;

public class BlastProxyListener extends AnimatedImageListener {
    final Blast blast;
    private final AnimatedImageListener listener;

    public BlastProxyListener(Blast blast, AnimatedImageListener listener) {
        this.blast = blast;
        this.listener = listener;
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage cover, int loopCount, int maxLoopNum) {
        // A null listener is allowed; loop, frame and finish events then have no effect at all.
        if (listener != null) {
            listener.onAnimationLoopFinish(cover, loopCount, maxLoopNum);
        }
    }

    @Override
    public void onFrameChange(AnimatedImage animatedImage, int frameNum, int maxFrameNum) {
        if (listener != null) {
            listener.onFrameChange(animatedImage, frameNum, maxFrameNum);
        }
    }

    @Override
    public void onAnimationFinish(AnimatedImage image) {
        if (listener != null) {
            listener.onAnimationFinish(image);
        }
    }
}
