/*
 * A standard strike (punch, scratch, bite...) with an explosion of the move's element: once the
 * strike starts, the explosion bursts over it after the given delay, and a MixedImageListener
 * hides and recycles the explosion when it ends. The listener reaches the explosion through
 * getExplosion.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import unnamed.MixedImageListener;

public class MixedAnimation extends StandardAnimation {
    protected static final String TAG = "MixedAnimation";
    private Explosion explosion;
    /**
     * Seconds between the start of the strike and the explosion.
     */
    private float delay;

    public static Explosion getExplosion(MixedAnimation animation) {
        return animation.explosion;
    }

    public MixedAnimation(CreoBattleSprite attacker, CreoBattleSprite defender, Pool<AnimatedImage> imagePool, MoveData moveData, int repeat, float delay, EvoCreoMain context) {
        super(attacker, defender, imagePool, moveData, context);
        explosion = new Explosion(moveData.getElement(), context);
        setRepeat(repeat);
        this.delay = delay;
    }

    @Override
    public void onAnimationStarted(AnimatedImage strike) {
        final AnimatedImage image = explosion.getAnimatedImage();
        image.setVisible(false);
        mDefendingBattleSprite.addActor(image);
        image.toFront();
        image.setPosition(strike.getX() + strike.getWidth() * strike.getScaleX() * 0.5f - image.getWidth() * 0.5f,
                strike.getY() + strike.getHeight() * strike.getScaleY() * 0.5f - image.getHeight() * 0.5f);
        image.addAction(Actions.sequence(Actions.delay(delay), Actions.visible(true), Actions.run(new Runnable() {
            @Override
            public void run() {
                mContext.mSoundManager.playSound(getImpulseSound());
                explosion.play(0, new MixedImageListener(MixedAnimation.this, image));
            }
        })));
    }
}
