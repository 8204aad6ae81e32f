package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * A beam of the move's element (or of a given image pool, e.g. a spear thrust) played at a given
 * frame rate. The element's beam faces away from the side that fires it; a given pool already
 * faces the right way. Events reach the listener unchanged.
 */
public class Beam extends BattleEffect {

    public Beam(EElements pElement, int pFrameRate, boolean pIsPlayer, EvoCreoMain pContext) {
        this(pIsPlayer ? pContext.mAssetManager.mBattleAssets.mAnimBeamPlayerTiledPool.get(pElement.ordinal())
                : pContext.mAssetManager.mBattleAssets.mAnimBeamEnemyTiledPool.get(pElement.ordinal()), pFrameRate, pIsPlayer, pContext);
    }

    public Beam(Pool<AnimatedImage> pPool, int pFrameRate, boolean pIsPlayer, EvoCreoMain pContext) {
        super(pPool, pFrameRate, pContext);
    }

    @Override
    protected AnimatedImageListener proxy(AnimatedImageListener pListener) {
        return pListener;
    }
}
