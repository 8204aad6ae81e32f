package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.EvolutionCoverProxyListener;

/**
 * The swirl of an element that covers a creature while it evolves in battle.
 */
public class EvolutionCover extends BattleEffect {

    public EvolutionCover(EElements pElement, EvoCreoMain pContext) {
        super(pContext.mAssetManager.mBattleAssets.mEvolutionTiledPool.get(pElement.ordinal()), DEFAULT_FRAME_RATE, pContext);
    }

    @Override
    protected AnimatedImageListener proxy(AnimatedImageListener pListener) {
        return new EvolutionCoverProxyListener(this, pListener);
    }
}
