/*
 * Listener for a battle sprite's endless idle animation: each finished loop is passed on to the
 * sprite's onIdleLoopFinish.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sprite.Battle.BattleSprite;

public class IdleLoopCallback extends AnimatedImageListener {
    final BattleSprite sprite;

    public IdleLoopCallback(BattleSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void onAnimationLoopFinish(AnimatedImage animatedImage, int remainingLoops, int initialLoopCount) {
        sprite.onIdleLoopFinish();
    }
}
