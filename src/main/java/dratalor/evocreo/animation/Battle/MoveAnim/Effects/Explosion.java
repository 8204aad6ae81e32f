package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.ExplosionProxyListener;

/**
 * An explosion of the move's element, or of a given image pool, played at a given frame rate
 * (DEFAULT_FRAME_RATE when none is given).
 */
public class Explosion extends BattleEffect {

    public Explosion(EElements pElement, EvoCreoMain pContext) {
        this(pElement, DEFAULT_FRAME_RATE, pContext);
    }

    public Explosion(EElements pElement, int pFrameRate, EvoCreoMain pContext) {
        this(pContext.mAssetManager.mBattleAssets.mAnimExplosionTiledPool.get(pElement.ordinal()), pFrameRate, pContext);
    }

    public Explosion(Pool<AnimatedImage> pPool, int pFrameRate, EvoCreoMain pContext) {
        super(pPool, pFrameRate, pContext);
    }

    @Override
    protected AnimatedImageListener proxy(AnimatedImageListener pListener) {
        return new ExplosionProxyListener(this, pListener);
    }

    /**
     * Plays the current explosion once.
     */
    public void play(AnimatedImageListener pListener) {
        play(0, pListener);
    }
}
