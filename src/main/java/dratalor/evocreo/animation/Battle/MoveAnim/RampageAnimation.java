/*
 * Plays a multi-hit impact effect on the defending creo. Running it fires the start callback and
 * attaches the elite background for ELITE moves. It then schedules a RampageTimerTask on main
 * thread slot 4, first at delay 0 and then every interval. Each placement takes an AnimatedImage
 * from the caller's pool, attaches it next to the defender, and puts it at one of five fixed spots
 * or at the centre. It may mirror the image, then plays it for the configured frame count with a
 * RampageImageListener. The static accessors give those helper objects the private steps, pool and
 * position table.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import unnamed.RampageImageListener;
import unnamed.RampageTimerTask;

public class RampageAnimation extends BattleAnimationBase
{
    protected static final String TAG = "ExplosionAnimation";
    /**
     * Each row is an (x, y) fraction of the defender's scaled width and height, and placeImage
     * indexes it with i, so i must be 0 to 4. Example: row 2 anchors the hit 56.25% across and
     * halfway up the defender.
     */
    private static final float[][] positions = {
            new float[]{.25f, .0625f},
            new float[]{.75f, .1875f},
            new float[]{.5625f, .5f},
            new float[]{.875f, .1875f},
            new float[]{.375f, .0625f}
    };
    private int steps;
    private int frames;
    /**
     * Supplied by the caller; placeImage only obtains from it, and nothing in this class returns
     * images to it.
     */
    private Pool<AnimatedImage> imagePool;
    /**
     * Defaults to false, so the scattered table positions are used unless setCentered(true) is
     * called.
     */
    private boolean centered;
    private float interval;

    // Accessors used by the timer task and image listener of this animation.
    public static float[][] getPositions()
    {
        return positions;
    }

    public static int getSteps(RampageAnimation animation)
    {
        return animation.steps;
    }

    public static Pool getImagePool(RampageAnimation animation)
    {
        return animation.imagePool;
    }

    public RampageAnimation(CreoBattleSprite pattakingBattleSprite, CreoBattleSprite pVictimBattleSprite, MoveData data, Pool<AnimatedImage> imagePool, int steps, float interval, int frames, EvoCreoMain context)
    {
        super(pattakingBattleSprite, pVictimBattleSprite, data, context);
        this.steps = steps;
        this.frames = frames;
        this.imagePool = imagePool;
        this.interval = interval;
        // Only steps is validated, and only after every field is assigned; interval and frames are
        // stored as given.
        if (this.steps <= 0)
        {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }
    }

    public RampageAnimation(CreoBattleSprite pattakingBattleSprite, CreoBattleSprite pVictimBattleSprite, MoveData data, Pool<AnimatedImage> imagePool, int steps, float interval, EvoCreoMain context)
    {
        // Uses a default of 20 frames per image play.
        this(pattakingBattleSprite, pVictimBattleSprite, data, imagePool, steps, interval, 20, context);
    }

    @Override
    public void delete()
    {
        super.delete();
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation3(pStatusUpdate);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation3(pStatusUpdate);
    }

    public void setCentered(boolean centered)
    {
        this.centered = centered;
    }

    private void runAnimation3(OnStatusUpdateListener pStatusUpdate)
    {
        if (pStatusUpdate != null)
        {
            pStatusUpdate.onStart();
        }
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE))
        {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        // Nothing in this method reports completion; the status listener is handed to the
        // repeating task along with this animation.
        mContext.mMainThread[4].scheduleTask(new RampageTimerTask(this, pStatusUpdate), 0, interval);
    }

    /**
     * Static bridge so the helper objects can call the private placeImage for a given animation.
     */
    public static void placeImage(RampageAnimation animation, boolean left, int i)
    {
        animation.placeImage(left, i);
    }

    private void placeImage(boolean left, int i)
    {
        AnimatedImage img = imagePool.obtain();
        img.toFront();
        // The origin is centred so the 0.5 scale and the later mirroring happen around the image's
        // middle.
        img.setOrigin(img.getWidth() * .5f, img.getHeight() * .5f);
        img.setScale(.5f);
        // The image stays hidden while it is repositioned and is only shown again just before it
        // plays.
        img.setVisible(false);
        // A pooled image may still be attached from an earlier use, so it is added to the
        // defender's parent only once.
        if (!img.hasParent())
        {
            mDefendingBattleSprite.getParent().addActor(img);
        }
        if (!centered)
        {
            // Subtracting 0.9 and 0.75 of the scaled image size puts the image mostly left of and
            // below the anchor; the int cast truncates. Example: defender x 100, width 200, scaleX
            // 1, row 0 gives 150; a 64-wide image at scale 0.5 subtracts 28.8, giving 121.2,
            // stored as 121.
            int[] pos = {(int) (mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * positions[i][0] - img.getWidth() * img.getScaleX() * .9f), (int) (mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * positions[i][1] - img.getHeight() * img.getScaleY() * .75f)};
            img.setPosition(pos[0], pos[1]);
        }
        else
        {
            img.setPosition(
                    mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * .5f - img.getWidth() * img.getScaleX() * .9f,
                    mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * .5f - img.getHeight() * img.getScaleY() * .75f
            );
        }
        // Negating the X scale (0.5 becomes -0.5) flips the image about its centre origin.
        // Otherwise the image is shifted left by half its scaled width through an action, which
        // takes effect when the actor next acts.
        if (left)
        {
            img.setScaleX(-1f * img.getScaleX());
        }
        else
        {
            img.addAction(Actions.moveBy(-.5f * img.getWidth() * img.getScaleX(), 0));
        }
        img.setVisible(true);
        img.play(frames, 0, new RampageImageListener(this, img));
    }
}
