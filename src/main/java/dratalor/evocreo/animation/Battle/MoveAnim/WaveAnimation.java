/*
 * Shows an effect image as a child of the attacking battle sprite and pulses it, optionally
 * together with a creo push animation. runAnimation centres the image on the sprite with the
 * stored offset and adds it as a child so it moves with the sprite. It then passes a
 * WaveAnimationHandler either to the selected CreoAnim routine or straight to onAltProcedure. The
 * static pulseImage forwards to buildPulseSequence, which grows and fades the image once per cycle
 * plus a final time and then runs a WaveAnimationFinishNotifier. After delete, the
 * StandardBattleAnimation is null, so setScale and runAnimation must not be called again.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import unnamed.WaveAnimationFinishNotifier;
import unnamed.WaveAnimationHandler;

/**
 * WaveAnimation pulses an effect image on the attacking creo sprite.
 */
public class WaveAnimation extends BattleAnimationBase {

    //-- Debug --------------------------------------------
    protected static final String TAG = "StandardAnimation";

    //-- Variables -----------------------------------------

    private ECreo_Animation creoAnim;
    /**
     * Set by setCreoAnim with isPrimary false; it alone decides which CreoAnim routine
     * runAnimation starts.
     */
    private ECreo_Animation queuedCreoAnim;
    /**
     * Owns the pooled effect image that is placed, scaled and pulsed; it is released and nulled in
     * delete.
     */
    private StandardBattleAnimation battleAnimation;
    private Vector2 offset;
    private int repeatCount;
    /**
     * The total time given at construction and exposed through getDuration; runAnimation itself
     * does not read it.
     */
    private float duration;

    //-- Getters -------------------------------------------------------------

    public static StandardBattleAnimation getBattleAnimation(WaveAnimation waveAnimation) {
        return waveAnimation.battleAnimation;
    }


    /**
     * Returns the stored value, which is one less than the count given to setRepeat.
     */
    public static int getRepeatCount(WaveAnimation waveAnimation) {
        return waveAnimation.repeatCount;
    }

    public static ECreo_Animation getCreoAnim(WaveAnimation waveAnimation) {
        return waveAnimation.creoAnim;
    }

    public static float getDuration(WaveAnimation waveAnimation) {
        return waveAnimation.duration;
    }

    //-- Constructor ----------------------------------------------------------------------
    public WaveAnimation(float duration, CreoBattleSprite mAttackingCreo, CreoBattleSprite mDefendingCreo, Pool<AnimatedImage> mAnimationPool, MoveData mMoveData, EvoCreoMain context) {
        super(mAttackingCreo, mDefendingCreo, mMoveData, context);

        battleAnimation = new StandardBattleAnimation(mAnimationPool, context);

        offset = new Vector2();
        repeatCount = 0;
        this.duration = duration;
    }

    //-- Overide Methods ----------------------------------------------------

    public void delete() {
        // Base cleanup runs first, then the battle animation is released; after this, setScale and
        // runAnimation would throw NullPointerException.
        super.delete();
        battleAnimation.delete();
        battleAnimation = null;
    }

    public void playerAnimaiton(OnStatusUpdateListener handle) {
        runAnimation(handle);
    }

    public void nonPlayerAnimaiton(OnStatusUpdateListener handle) {
        runAnimation(handle);
    }

    //-- Setters ----------------------------------------------------------------------------------------------------------

    public void setOffset(float x, float y) {
        this.offset.set(x, y);
    }

    /**
     * Scales the standard battle animation
     *
     * @param scale scale
     */
    public void setScale(float scale) {
        // Resets the origin to the bottom-left corner. runAnimation centres the image using its
        // scaled size, so setScale should be called before playing.
        battleAnimation.getAnimatedImage().setOrigin(0, 0);
        battleAnimation.getAnimatedImage().setScale(scale);
    }

    public void setRepeat(int repeatCount) {
        // Stores one less than requested, clamped at zero: setRepeat(4) stores 3, and setRepeat(0)
        // stores 0.
        this.repeatCount = repeatCount - 1;
        if (this.repeatCount < 0) {
            this.repeatCount = 0;
        }
    }

    public void setCreoAnim(ECreo_Animation mCreoAnim, boolean isPrimary) {
        if (isPrimary) {
            this.creoAnim = mCreoAnim;
        } else {
            queuedCreoAnim = mCreoAnim;
        }
    }

    //-- methods ---------------------------------------------------------------------------------


    /**
     * Place the image on the attacking creo and start the queued creo animation.
     *
     * @param handle OnStatusUpdateListener
     */
    public void runAnimation(final OnStatusUpdateListener handle) {
        final AnimatedImage animatedImage = battleAnimation.getAnimatedImage();
        // Centres the image in the sprite's local coordinates, then adds the offset. The x term
        // uses the unscaled sprite width, while the y term uses the sprite height times its
        // scaleY. For example, sprite width 100 and image width 40 at scaleX 1.5 give x = 50 - 30
        // = 20.
        animatedImage.setPosition(
                mAttackingBattleSprite.getWidth() / 2.0f -
                        (0.5f * animatedImage.getWidth() * animatedImage.getScaleX())
                        + offset.x, (mAttackingBattleSprite.getHeight() * mAttackingBattleSprite.getScaleY() * 0.5f -
                (0.5f * (animatedImage.getHeight() * animatedImage.getScaleY())) + offset.y));

        //Add to the battle attackingCreo so that when the attackingCreo moves, it will too.
        mAttackingBattleSprite.addActor(animatedImage);

        // The handler receives this animation, the placed image and the caller's handle. Every
        // branch below reports to it rather than to handle directly.
        OnStatusUpdateListener listener = new WaveAnimationHandler(this, animatedImage, handle);

        if (queuedCreoAnim != null) {
            // Each case drives the attacking sprite. PUSH_SCREEN_IN passes the battle animation's
            // own duration, while the two push cases use a fixed 1.0.
            switch (queuedCreoAnim) {
                case PUSH_SCREEN_IN:
                    CreoAnim.pushScreen(false, battleAnimation.getDuration(), mAttackingBattleSprite, listener);
                    break;
                case PUSH_IN:
                    CreoAnim.push(true, false, 1.0f, mAttackingBattleSprite, listener);
                    break;
                case PUSH_IN_TILT:
                    CreoAnim.push(true, true, 1.0f, mAttackingBattleSprite, listener);
                    break;
                default:
                    break;
            }
        } else {
            // With no queued animation, control goes straight to the handler's alternate
            // procedure.
            listener.onAltProcedure();
        }
    }

    /**
     * Pulse the image a specified amount of times
     * in a specified amount of time.
     * schedule the listener to be called once at the end in a certain time
     *
     * @param wave      WaveAnimation
     * @param animatedImage AnimatedImage
     * @param cycles        the amount of pulse
     * @param time          the total duration
     * @param listener      the OnStatusUpdateListener
     */
    public static void pulseImage(WaveAnimation wave, AnimatedImage animatedImage, int cycles, float time, OnStatusUpdateListener listener) {
        // Static entry point that forwards to the private buildPulseSequence of the given wave,
        // using its listener as the end callback.
        wave.buildPulseSequence(animatedImage, cycles, time, listener);
    }

    /**
     * Build a sequence of pulse action
     * And schedule the listener
     *
     * @param animatedImage AnimatedImage
     * @param count         the amount of pulse cycles
     * @param time          the amount of time
     * @param mAction       the OnStautsUpdateListener
     */
    private void buildPulseSequence(AnimatedImage animatedImage, int count, float time, OnStatusUpdateListener mAction) {
        // Captures the current scale as the peak each pulse grows back to; after setScale(2),
        // every pulse reaches 2.
        float scale = animatedImage.getScaleX();

        // Moves the origin to the centre so each pulse grows outward from the middle, replacing
        // the corner origin that setScale set.
        animatedImage.setOrigin(animatedImage.getWidth() * 0.5f, animatedImage.getHeight() * 0.5f);
        // The image starts at zero scale, then is made visible and fully opaque, so nothing shows
        // before the first pulse begins growing.
        animatedImage.setScale(0.0f);
        animatedImage.setVisible(true);
        animatedImage.addAction(Actions.alpha(1.0f));

        // Each pulse lasts one slot of time / (2 * count + 1). For example, time 1.5 with count 2
        // gives slots of 0.3, and the three pulses with a one-slot gap after each of the first two
        // fill the whole 1.5. With count 0 there is a
        // single pulse lasting the whole time.
        float duration = time / (count * 2 + 1);

        SequenceAction sequence = new SequenceAction();

        // Each pulse snaps to zero scale and full alpha, grows to the captured scale over duration
        // with exp5In, and fades out over the last 20 percent of that duration.
        for (int i = 0; i < count; i++) {
            sequence.addAction(Actions.scaleTo(0.0f, 0.0f));
            sequence.addAction(Actions.alpha(1.0f));
            sequence.addAction(Actions.parallel(Actions.scaleTo(scale, scale, duration, Interpolation.exp5In), Actions.delay(0.8f * duration, Actions.alpha(0.0f, 0.2f * duration, Interpolation.exp5Out))));
            sequence.addAction(Actions.delay(duration));
        }

        // The final pulse matches a loop pulse. Only after it does the finish notifier run, so the
        // listener is called exactly once, at the end.
        sequence.addAction(Actions.scaleTo(0.0f, 0.0f));
        sequence.addAction(Actions.alpha(1.0f));
        sequence.addAction(Actions.parallel(Actions.scaleTo(scale, scale, duration, Interpolation.exp5In), Actions.delay(0.8f * duration, Actions.alpha(0.0f, duration * 0.2f, Interpolation.exp5Out))));
        sequence.addAction(Actions.run(new WaveAnimationFinishNotifier(this, mAction)));

        // The sequence is added alongside the earlier alpha action, so both actions act on the
        // image together.
        animatedImage.addAction(sequence);
    }

}
