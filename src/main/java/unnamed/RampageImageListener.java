/*
 * When a rampage image's animation finishes, hides it, then resets, detaches and clears the
 * finished actor. Finally it frees the actor back into the animation's image pool.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.RampageAnimation;

public class RampageImageListener extends AnimatedImageListener {
   final RampageAnimation animation;
   private final AnimatedImage image;

   public RampageImageListener(RampageAnimation animation, AnimatedImage image) {
      this.animation = animation;
      this.image = image;
   }

   /**
    * Loop ends are ignored; cleanup waits for the final finish.
    */
   public void onAnimationLoopFinish(AnimatedImage image, int actionIndex, int queueSize) {
   }

   public void onAnimationFinish(AnimatedImage image) {
      this.image.setVisible(false);
      image.reset();
      image.remove();
      image.clear();
      RampageAnimation.getImagePool(this.animation).free(image);
   }
}
