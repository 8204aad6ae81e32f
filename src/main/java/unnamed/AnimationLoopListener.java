/*
 * Chains two animation passes on an AnimatedImage. When the first play ends, onAnimationFinish
 * replays the same frames at a constant time per frame, using an AnimationFreeListener that
 * notifies the caller's listener and returns the image to the pool. Loop-finish events go to the
 * optional listener at both stages.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.IAnimationListener;
import dratalor.evocreo.util.Helper.AnimationHelper;

class AnimationLoopListener extends AnimatedImageListener {
   final LoopingAnimationListener owner;
   private final IAnimationListener listener;
   private final int[] frames;
   private final int frameTime;
   private final Pool pool;

   AnimationLoopListener(LoopingAnimationListener owner, IAnimationListener listener, int[] frames, int frameTime, Pool pool) {
      this.owner = owner;
      this.listener = listener;
      this.frames = frames;
      this.frameTime = frameTime;
      this.pool = pool;
   }

   public void onAnimationLoopFinish(AnimatedImage image, int loop, int loopCount) {
      // The listener is optional; when it is null, loop events are dropped.
      if(this.listener != null) {
         this.listener.onAnimationLoopFinish(image, loop, loopCount);
      }

   }

   // Plays the frames once more, then hands the image back to the pool.
   public void onAnimationFinish(AnimatedImage image) {
      // A new AnimationFreeListener carries the same listener and pool, so the caller's
      // onAnimationFinish fires only after this second pass and not after the first.
      image.play(AnimationHelper.constantTime(this.frames.length, this.frameTime), this.frames, 0, new AnimationFreeListener(this, this.listener, this.pool));
   }
}
