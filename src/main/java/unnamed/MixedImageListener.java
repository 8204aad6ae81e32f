/*
 * When a mixed-move explosion finishes, hides that image and returns it to the animation's
 * explosion pool. Unlike the meteor and shot listeners, it leaves the image attached to its
 * parent.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.MixedAnimation;

public class MixedImageListener extends AnimatedImageListener {
   final MixedAnimation animation;
   private final AnimatedImage image;

   public MixedImageListener(MixedAnimation animation, AnimatedImage image) {
      this.animation = animation;
      this.image = image;
   }

   public void onAnimationFinish(AnimatedImage image) {
      this.image.setVisible(false);
      MixedAnimation.getExplosion(this.animation).recycleItem(this.image);
   }
}
