/*
 * Shared body of the battle effects (Shot, Blast, Beam, Explosion, Meteor, EvolutionCover,
 * StandardBattleAnimation): a pool of animated images of one effect and the frame rate they play
 * at. getAnimatedImage takes a clean image from the pool and makes it the current one, play runs
 * the current image with the listener wrapped in the effect's own proxy listener, and recycleItem
 * stops an image and gives it back. The callers place, show, hide and detach the images.
 */
package dratalor.evocreo.animation.Battle.MoveAnim.Effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.main.EvoCreoMain;

public abstract class BattleEffect {
    /**
     * Frames per second of the effects whose callers give no rate.
     */
    public static final int DEFAULT_FRAME_RATE = 20;

    public Pool<AnimatedImage> mAnimatedPool;
    protected EvoCreoMain mContext;
    protected int mFrameRate;
    protected AnimatedImage mAnimatedImage;

    protected BattleEffect(Pool<AnimatedImage> pPool, int pFrameRate, EvoCreoMain pContext) {
        mAnimatedPool = pPool;
        mFrameRate = pFrameRate;
        mContext = pContext;
    }

    /**
     * The listener that relays the image's events to pListener (which may be null).
     */
    protected abstract AnimatedImageListener proxy(AnimatedImageListener pListener);

    /**
     * Takes an image from the pool, cleared of what an earlier use left on it, and makes it the
     * image that play runs.
     */
    public AnimatedImage getAnimatedImage() {
        mAnimatedImage = mAnimatedPool.obtain();
        mAnimatedImage.reset();
        mAnimatedImage.clearActions();
        mAnimatedImage.setColor(Color.WHITE);
        mAnimatedImage.setScale(1f);
        mAnimatedImage.setRotation(0f);
        mAnimatedImage.setVisible(true);
        return mAnimatedImage;
    }

    /**
     * Plays the current image pLoops + 1 times (-1: until it is recycled).
     */
    public void play(int pLoops, AnimatedImageListener pListener) {
        mAnimatedImage.play(mFrameRate, pLoops, proxy(pListener));
    }

    public void recycleItem(AnimatedImage pImage) {
        pImage.stop();
        mAnimatedPool.free(pImage);
    }
}
