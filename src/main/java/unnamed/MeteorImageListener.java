/*
 * Clears away a meteor explosion when its animation ends. The finished image is detached from its
 * parent, returned to the explosion pool and hidden, so nothing of it stays on the defending
 * sprite.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.MeteorAnimation;

class MeteorImageListener extends AnimatedImageListener {
   final MeteorImageRunnable runnable;
   private final AnimatedImage image;

   MeteorImageListener(MeteorImageRunnable runnable, AnimatedImage image) {
      this.runnable = runnable;
      this.image = image;
   }

   public void onAnimationFinish(AnimatedImage image) {
      image.remove();
      MeteorAnimation.getExplosion(this.runnable.timerTask.animation).recycleItem(this.image);
      this.image.setVisible(false);
   }
}
