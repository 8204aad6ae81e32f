/*
 * Cleans up the image that played the cancelled-evolution closing animation; only the finish of
 * the whole animation does anything, and loop and frame events are ignored.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;

class ImageRemoveListener extends AnimatedImageListener {
    final EvolutionLoopRunnable owner;

    ImageRemoveListener(final EvolutionLoopRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationLoopFinish(final AnimatedImage animatedImage, final int n, final int n2) {
    }

    @Override
    public void onFrameChange(final AnimatedImage animatedImage, final int n, final int n2) {
    }

    @Override
    public void onAnimationFinish(final AnimatedImage animatedImage) {
        // Detaching and hiding the image stops it from drawing.
        animatedImage.remove();
        animatedImage.setVisible(false);
    }
}
