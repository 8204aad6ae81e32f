/*
 * When the blast particle's animation ends, returns the explosion image and the particle to their
 * pools and hides both. The callback parameter shadows the field: this.image is the explosion,
 * while the image passed in is the one removed from its parent.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.ExplodingBlastAnimation;

class ExplodingBlastFinishListener extends AnimatedImageListener {
    final ExplodingBlastSecondaryRunnable outer;
    private final AnimatedImage image;
    private final AnimatedImage secondaryImage;

    ExplodingBlastFinishListener(ExplodingBlastSecondaryRunnable explodingBlastSecondaryRunnable, AnimatedImage image, AnimatedImage secondaryImage) {
        this.outer = explodingBlastSecondaryRunnable;
        this.image = image;
        this.secondaryImage = secondaryImage;
    }

    @Override
    public void onAnimationFinish(AnimatedImage image) {
        ExplodingBlastAnimation.getExplosion(outer.outer.animation).recycleItem(this.image);
        this.image.setVisible(false);
        image.remove();
        ExplodingBlastAnimation.getBlast(outer.outer.animation).recycleItem(secondaryImage);
        secondaryImage.setVisible(false);
    }
}
