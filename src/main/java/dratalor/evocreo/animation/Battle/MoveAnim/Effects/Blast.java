/*
 * Plays a burst of the move's element: the image pool is chosen by the element's ordinal, images
 * run at DEFAULT_FRAME_RATE, and play wraps each listener in a BlastProxyListener.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.BlastProxyListener;

/**
 * A burst of the move's element.
 */
public class Blast extends BattleEffect {

    public Blast(EElements pElement, EvoCreoMain pContext) {
        super(pContext.mAssetManager.mBattleAssets.mAnimBlastTiledPool.get(pElement.ordinal()), DEFAULT_FRAME_RATE, pContext);
    }

    @Override
    protected AnimatedImageListener proxy(AnimatedImageListener pListener) {
        // A new proxy is made on each play call, holding this effect and the caller's listener,
        // which may be null.
        return new BlastProxyListener(this, pListener);
    }
}
