package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.MeteorProxyListener;

/**
 * A falling rock or impact of the move's element.
 */
public class Meteor extends BattleEffect {

    public Meteor(EElements pElement, EvoCreoMain pContext) {
        super(pContext.mAssetManager.mBattleAssets.mAnimMeteorTiledPool.get(pElement.ordinal()), DEFAULT_FRAME_RATE, pContext);
    }

    @Override
    protected AnimatedImageListener proxy(AnimatedImageListener pListener) {
        return new MeteorProxyListener(this, pListener);
    }

    /**
     * Loops the current meteor while it falls, until it is recycled.
     */
    public void play(AnimatedImageListener pListener) {
        play(-1, pListener);
    }
}
