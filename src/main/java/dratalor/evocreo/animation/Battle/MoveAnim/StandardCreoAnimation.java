/*
 * Plays an optional creo animation on the attacking battle sprite for a move, then hands control
 * to a listener chain. Both the player and non-player entry points go through runAnimation. It
 * wraps the caller's handle in a StandardCreoFinishListener, wraps that in a
 * StandardCreoAltListener, and then either starts the CreoAnim routine chosen by the queued
 * animation or calls onAltProcedure directly. A CreoAnim routine only starts if setCreoAnim was
 * called with isPrimary false before playing.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite.EFlash_Color;

import unnamed.StandardCreoAltListener;
import unnamed.StandardCreoFinishListener;

/**
 * StandardCreoAnimation is the most standard creo based animation.
 * It plays a creo animation on the attacking battle sprite.
 */
public class StandardCreoAnimation extends BattleAnimationBase {

    protected static final String TAG = "StandardCreoAnimation";

    //primary creo anim
    private ECreo_Animation creoAnim;

    //creo anim that is played when the animation runs
    private ECreo_Animation queuedCreoAnim;

    //offset of the animation
    private Vector2 offset;

    //not used
    private int repeatCount;

    /**
     * Static accessor for the private primary animation; returns null until setCreoAnim is called
     * with isPrimary true.
     */
    public static ECreo_Animation getCreoAnim(StandardCreoAnimation standardCreoAnimation) {
        return standardCreoAnimation.creoAnim;
    }

    /**
     * Constructor
     *
     * @param mAttackingCreo AttackingCreo
     * @param mDefendingCreo DefendingCreo
     * @param mMoveData      MoveData
     * @param context        context
     */
    public StandardCreoAnimation(CreoBattleSprite mAttackingCreo, CreoBattleSprite mDefendingCreo, MoveData mMoveData, EvoCreoMain context) {
        super(mAttackingCreo, mDefendingCreo, mMoveData, context);

        // The offset starts at (0,0), and setOffset changes this same Vector2 in place rather than
        // replacing it.
        offset = new Vector2();
        repeatCount = 0;
    }

    //-- Overide Methods -----------------------------------------------------------
    protected void onAnimationStarted(AnimatedImage mAnimatedImage) {

    }

    protected void onAnimationFinished(AnimatedImage mAnimatedImage) {

    }

    /**
     * Override Base delete method
     */
    public void delete() {
        super.delete();
    }

    /**
     * call runAnimation
     *
     * @param handle Onstatushandler
     */
    public void playerAnimaiton(OnStatusUpdateListener handle) {
        runAnimation(handle);
    }

    /**
     * call runAnimation
     *
     * @param handle Onstatushandler
     */
    public void nonPlayerAnimaiton(OnStatusUpdateListener handle) {
        runAnimation(handle);
    }

    /**
     * Sets the animation offset.
     *
     * @param x float
     * @param y float
     */
    public void setOffset(float x, float y) {
        this.offset.set(x, y);
    }

    /**
     * doesn't have a use?
     *
     * @param repeatCount int
     */
    public void setRepeat(int repeatCount) {
        // Stores one less than the requested count, clamped at zero: setRepeat(3) stores 2, while
        // setRepeat(1), setRepeat(0) or a negative value stores 0.
        this.repeatCount = repeatCount - 1;
        if (this.repeatCount < 0) {
            this.repeatCount = 0;
        }
    }

    /**
     * sets the first creo anim
     *
     * @param mCreoAnim ECreo_Animation
     * @param isPrimary if 2 animations are set. set which one is primary
     */
    public void setCreoAnim(ECreo_Animation mCreoAnim, boolean isPrimary) {
        // A later call with the same flag overwrites the earlier value, and passing null clears
        // that slot. A null queued animation makes runAnimation go straight to onAltProcedure.
        if (isPrimary) {
            this.creoAnim = mCreoAnim;
        } else {
            queuedCreoAnim = mCreoAnim;
        }
    }

    /**
     * Run the creo anim if it is set
     *
     * @param handle OnStatusUpdateListener
     */
    public void runAnimation(final OnStatusUpdateListener handle) {
        // The caller's handle goes into the finish listener, which the alt listener then wraps.
        // Every CreoAnim routine below therefore reports to stdListener and never to handle
        // directly.
        StandardCreoFinishListener stdAnimListener = new StandardCreoFinishListener(this, handle);

        StandardCreoAltListener stdListener = new StandardCreoAltListener(this, stdAnimListener);

        if (queuedCreoAnim != null) {
            // Only these eight values start a CreoAnim routine, each on the attacking sprite with
            // fixed arguments. Any other value takes the default branch.
            switch (queuedCreoAnim) {
                case PUSH_SCREEN_IN:
                    CreoAnim.pushScreen(true, 0.8f, mAttackingBattleSprite, stdListener);
                    break;
                case PUSH_IN:
                    CreoAnim.push(true, false, 1.0f, mAttackingBattleSprite, stdListener);
                    break;
                case PUSH_IN_TILT:
                    CreoAnim.push(true, true, 1.0f, mAttackingBattleSprite, stdListener);
                    break;
                case PUSH_SCREEN_OUT:
                    CreoAnim.pushScreen(false, 0.8f, mAttackingBattleSprite, stdListener);
                    break;
                case TILT_REPEAT:
                    CreoAnim.RotationTwiceAnimation(2, mAttackingBattleSprite, stdListener);
                    break;
                case CREO_SPLIT:
                    CreoAnim.splitCreo(mAttackingBattleSprite, stdListener);
                    break;
                case FLASH_RED:
                    CreoAnim.flashCreo(EFlash_Color.RED, mAttackingBattleSprite, stdListener);
                    break;
                case SHAKE:
                    CreoAnim.shakeHorizontal(3, mAttackingBattleSprite, stdListener);
                    break;
                default:
                    // Values without a case still call onAltProcedure, so the listener chain runs
                    // even though no creo animation plays.
                    stdListener.onAltProcedure();
                    break;
            }
        } else {
            // The same fallback applies when no queued animation was ever set.
            stdListener.onAltProcedure();
        }
    }
}
