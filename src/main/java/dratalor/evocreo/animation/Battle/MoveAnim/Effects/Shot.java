package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.ShotProxyListener;

/**
 * A projectile of the move's element, facing the opponent of the side that fires it.
 */
public class Shot extends BattleEffect {

    public Shot(EElements pElement, boolean pIsPlayer, EvoCreoMain pContext) {
        super(pIsPlayer ? pContext.mAssetManager.mBattleAssets.mAnimShotPlayerTiledPool.get(pElement.ordinal())
                : pContext.mAssetManager.mBattleAssets.mAnimShotEnemyTiledPool.get(pElement.ordinal()), DEFAULT_FRAME_RATE, pContext);
    }

    @Override
    protected AnimatedImageListener proxy(AnimatedImageListener pListener) {
        return new ShotProxyListener(this, pListener);
    }

    /**
     * Loops the current shot while it flies, until it is recycled.
     */
    public void play(AnimatedImageListener pListener) {
        play(-1, pListener);
    }
}
