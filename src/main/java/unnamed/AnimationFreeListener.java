/*
 * Final stage of the chain started by AnimationLoopListener: forwards loop and finish events to an
 * optional listener, then returns the finished image to its pool.
 */
package unnamed;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.actor.IAnimationListener;

class AnimationFreeListener extends AnimatedImageListener {
   final AnimationLoopListener owner;
   private final IAnimationListener listener;
   private final Pool pool;

   AnimationFreeListener(AnimationLoopListener owner, IAnimationListener listener, Pool pool) {
      this.owner = owner;
      this.listener = listener;
      this.pool = pool;
   }

   public void onAnimationLoopFinish(AnimatedImage image, int loop, int loopCount) {
      if(this.listener != null) {
         this.listener.onAnimationLoopFinish(image, loop, loopCount);
      }

   }

   public void onAnimationFinish(AnimatedImage image) {
      if(this.listener != null) {
         this.listener.onAnimationFinish(image);
      }

      // The listener is told first, so it still sees the image before free hands it back for
      // reuse; a null pool leaves the image as it is.
      if(this.pool != null) {
         this.pool.free(image);
      }

   }
}
