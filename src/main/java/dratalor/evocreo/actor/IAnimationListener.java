/*
 * Callbacks of a frame animation played by an AnimatedImage: the end of each loop and the end of
 * the whole animation.
 */
package dratalor.evocreo.actor;

public interface IAnimationListener {

    /**
     * A loop of the frame sequence has ended and another one follows. finishedLoops counts from 1;
     * loopCount is the count given to play (-1 for endless).
     */
    void onAnimationLoopFinish(AnimatedImage image, int finishedLoops, int loopCount);

    /**
     * The last loop has ended; the image stays on its last frame.
     */
    void onAnimationFinish(AnimatedImage image);
}
