/*
 * Plays one StandardBattleAnimation over the defender, optionally after a motion of the attacking
 * creo. runAnimation2 positions the animation image and wraps the caller's listener in a
 * StandardAnimationListener. It then either hands that wrapper to a CreoAnim motion or calls its
 * onAltProcedure at once. The wrapper gets the battle animation, the repeat count and the primary
 * motion through the static accessors.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.StandardBattleAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import unnamed.StandardAnimationListener;

public class StandardAnimation extends BattleAnimationBase
{
    protected static final String TAG = "StandardAnimation";
    /**
     * Built in the constructor from the caller's image pool; released and cleared by delete.
     */
    private StandardBattleAnimation battleAnimation;
    private IBattleAnimationBase.ECreo_Animation primaryAnim;
    private IBattleAnimationBase.ECreo_Animation secondaryAnim;
    /**
     * Pixel offset added after the image is centred on the defender; zero until setOffset is
     * called.
     */
    private Vector2 offset;
    /**
     * Number of extra plays: setRepeat stores the requested count minus one, never below 0.
     */
    private int repeat;

    // Accessors used by the status listener of this animation.
    public static StandardBattleAnimation getBattleAnimation(StandardAnimation animation)
    {
        return animation.battleAnimation;
    }

    public static int getRepeat(StandardAnimation animation)
    {
        return animation.repeat;
    }

    public static IBattleAnimationBase.ECreo_Animation getPrimaryAnim(StandardAnimation animation)
    {
        return animation.primaryAnim;
    }

    public StandardAnimation(CreoBattleSprite pattakingBattleSprite, CreoBattleSprite pVictimBattleSprite, Pool<AnimatedImage> imagePool, MoveData data, EvoCreoMain context)
    {
        super(pattakingBattleSprite, pVictimBattleSprite, data, context);
        battleAnimation = new StandardBattleAnimation(imagePool, context);
        offset = new Vector2();
        repeat = 0;
    }

    @Override
    public void delete()
    {
        super.delete();
        // The null check makes a second delete call skip the battle animation release.
        if (battleAnimation != null)
        {
            battleAnimation.delete();
        }
        battleAnimation = null;
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation2(pStatusUpdate);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation2(pStatusUpdate);
    }

    public void setOffset(float x, float y)
    {
        offset.set(x, y);
    }

    public void setScale(float scale)
    {
        if (battleAnimation != null)
        {
            // With origin (0, 0) the image scales from its bottom-left corner, which matches the
            // scaled-size centring in runAnimation2.
            battleAnimation.getAnimatedImage().setOrigin(0, 0);
            battleAnimation.getAnimatedImage().setScale(scale);
        }
    }

    public void setRepeat(int repeat)
    {
        // For example, setRepeat(3) stores 2, and setRepeat(1), setRepeat(0) or any negative value
        // stores 0.
        this.repeat = repeat - 1;
        if (this.repeat < 0)
        {
            this.repeat = 0;
        }
    }

    public void setCreoAnim(IBattleAnimationBase.ECreo_Animation anim, boolean primary)
    {
        if (primary)
        {
            primaryAnim = anim;
        }
        else
        {
            secondaryAnim = anim;
        }
    }

    private void runAnimation2(OnStatusUpdateListener pStatusUpdate)
    {
        final AnimatedImage img = battleAnimation.getAnimatedImage();
        // x centres against the defender's unscaled width, y against its scaled height. Example:
        // defender width 200 and a 64-wide image at scale 1 give 100 - 32 = 68, plus offset.x.
        img.setPosition(
                mDefendingBattleSprite.getWidth() / 2f - img.getWidth() * img.getScaleX() * .5f + offset.x,
                mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * .5f - img.getHeight() * img.getScaleY() * .5f + offset.y
        );
        OnStatusUpdateListener statusUpdate = new StandardAnimationListener(this, img, pStatusUpdate);
        // The listed motions receive the wrapper listener. An
        // unlisted value, or no secondary motion, calls onAltProcedure directly and skips the
        // attacker motion.
        if (secondaryAnim != null)
        {
            switch (secondaryAnim)
            {
                case PUSH_IN:
                    CreoAnim.push(true, false, 1f, mAttackingBattleSprite, statusUpdate);
                    break;
                case PUSH_IN_TILT:
                    CreoAnim.push(true, true, 1f, mAttackingBattleSprite, statusUpdate);
                    break;
                case PUSH_SCREEN_IN:
                    CreoAnim.pushScreen(true, .8f, mAttackingBattleSprite, statusUpdate);
                    break;
                case PUSH_SCREEN_OUT:
                    CreoAnim.pushScreen(false, .8f, mAttackingBattleSprite, statusUpdate);
                    break;
                case TILT_REPEAT:
                    CreoAnim.RotationTwiceAnimation(2, mAttackingBattleSprite, statusUpdate);
                    break;
                case SQUEEZE:
                    CreoAnim.squeeze(1, .8f, mAttackingBattleSprite, statusUpdate);
                    break;
                default:
                    statusUpdate.onAltProcedure();
                    break;
            }
        }
        else
        {
            statusUpdate.onAltProcedure();
        }
    }

    public void onAnimationStarted(AnimatedImage img)
    {

    }

    public void onAnimationFinished(AnimatedImage img)
    {

    }
}
