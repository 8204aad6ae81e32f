package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.StandardAnimationProxyListener;

/**
 * One strike effect (scratch, punch, bite...) drawn over the defender. Unlike the other effects it
 * holds a single image, taken from the pool when it is made and given back by delete.
 */
public class StandardBattleAnimation extends BattleEffect {

    public StandardBattleAnimation(Pool<AnimatedImage> pPool, EvoCreoMain pContext) {
        super(pPool, DEFAULT_FRAME_RATE, pContext);
        super.getAnimatedImage();
    }

    @Override
    protected AnimatedImageListener proxy(AnimatedImageListener pListener) {
        return new StandardAnimationProxyListener(this, pListener);
    }

    /**
     * The image this animation holds; null after delete.
     */
    @Override
    public AnimatedImage getAnimatedImage() {
        return mAnimatedImage;
    }

    public void play(AnimatedImageListener pListener) {
        play(0, pListener);
    }

    /**
     * Seconds one run of the animation takes.
     */
    public float getDuration() {
        return (float) mAnimatedImage.getFrameCount() / mFrameRate;
    }

    /**
     * Detaches the image and returns it to the pool; later calls do nothing.
     */
    public void delete() {
        if (mAnimatedImage != null) {
            mAnimatedImage.remove();
            recycleItem(mAnimatedImage);
            mAnimatedImage = null;
        }
    }
}
