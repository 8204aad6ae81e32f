/*
 * Empty adapter for AnimatedImage events, so a listener overrides only the callbacks it needs.
 * Besides the loop and finish callbacks it receives every frame change while an animation plays.
 */
package dratalor.evocreo.actor;

public abstract class AnimatedImageListener implements IAnimationListener {

    public AnimatedImageListener() {
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage image, int finishedLoops, int loopCount) {
    }

    @Override
    public void onAnimationFinish(AnimatedImage image) {
    }

    /**
     * The shown frame went from oldFrame to newFrame (indices into the image's frames).
     */
    public void onFrameChange(AnimatedImage image, int oldFrame, int newFrame) {
    }
}
