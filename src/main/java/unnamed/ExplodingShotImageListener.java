/*
 * Cleans up one explosion once its animation ends. The finished image is detached from its parent
 * and handed back to the explosion pool of the animation reached through the runnable's state. It
 * is also hidden, so a reused image stays invisible until it is positioned again.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingShotAnimation;

class ExplodingShotImageListener extends AnimatedImageListener {
   final ExplodingShotRunnable shotRunnable;
   private final AnimatedImage image;

   ExplodingShotImageListener(ExplodingShotRunnable shotRunnable, AnimatedImage image) {
      this.shotRunnable = shotRunnable;
      this.image = image;
   }

   public void onAnimationFinish(AnimatedImage image) {
      image.remove();
      ExplodingShotAnimation.getExplosion(this.shotRunnable.state.animation).recycleItem(this.image);
      this.image.setVisible(false);
   }
}
