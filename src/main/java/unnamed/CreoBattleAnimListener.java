/*
 * Listener for a battle creature's attack frames. When they have played once, the attack layer is
 * hidden and the base image is shown again.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class CreoBattleAnimListener extends AnimatedImageListener {
    final CreoBattleSprite sprite;

    public CreoBattleAnimListener(CreoBattleSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void onAnimationFinish(AnimatedImage animatedImage) {
        CreoBattleSprite.getAnimImage(this.sprite).setVisible(false);
        this.sprite.mBattleSprite.mImage.setVisible(true);
    }
}
