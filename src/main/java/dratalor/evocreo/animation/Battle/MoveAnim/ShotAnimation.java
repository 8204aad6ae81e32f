/*
 * Fires a Shot effect of the move's element across the battlefield a set number of times.
 * runAnimation5 signals the start and attaches the elite background for ELITE moves. It then works
 * out a starting x and gives it to a ShotAnimationTask scheduled on main thread slot 4 at delay 0,
 * repeating every interval. The task reads the shot, count, speed, scale, oscillate flag and
 * offset table through the static accessors.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Shot;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import unnamed.ShotAnimationTask;

public class ShotAnimation extends BattleAnimationBase
{
    protected static final String TAG = "ShotAnimation";
    /**
     * Five fixed per-shot offsets, exposed only through getShotOffsets.
     */
    private static final int[] shotOffsets = {
            2,
            4,
            2,
            6,
            2
    };
    private Shot shot;
    private int count;
    private float interval;
    private float speed;
    /**
     * Written only by setScale and read through getScale; it is 0 until setScale is called.
     */
    private float scale;
    private boolean oscillate;

    // Accessors used by the timer task of this animation.
    public static int[] getShotOffsets()
    {
        return shotOffsets;
    }

    public static Shot getShot(ShotAnimation animation)
    {
        return animation.shot;
    }

    public static int getCount(ShotAnimation animation)
    {
        return animation.count;
    }

    public static float getSpeed(ShotAnimation animation)
    {
        return animation.speed;
    }

    public static float getScale(ShotAnimation animation)
    {
        return animation.scale;
    }

    public static boolean isOscillate(ShotAnimation animation)
    {
        return animation.oscillate;
    }

    public ShotAnimation(CreoBattleSprite pattakingBattleSprite, CreoBattleSprite pVictimBattleSprite, MoveData data, int count, float interval, float speed, EvoCreoMain context)
    {
        super(pattakingBattleSprite, pVictimBattleSprite, data, context);
        // The shot is built with mIsPlayer, so its set-up depends on which side is attacking.
        shot = new Shot(data.getElement(), mIsPlayer, context);
        this.count = count;
        this.interval = interval;
        this.speed = speed;
        // All three values are checked after assignment; any of them zero or negative throws
        // IllegalStateException.
        if (this.speed <= 0 || this.count <= 0 || this.interval <= 0)
        {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }
        // For a single shot, the repeat period is forced to 0.01 regardless of the interval
        // passed.
        if (this.count <= 1)
        {
            this.interval = .01f;
        }
    }

    public void setScale(float scale)
    {
        this.scale = scale;
    }

    @Override
    public void delete()
    {
        super.delete();
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation5(pStatusUpdate);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pStatusUpdate)
    {
        runAnimation5(pStatusUpdate);
    }

    private void runAnimation5(OnStatusUpdateListener pStatusUpdate)
    {
        if (pStatusUpdate != null)
        {
            pStatusUpdate.onStart();
        }

        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE))
        {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        // On the player's side the shot starts at the right edge of the attacker's inner sprite, x
        // + width * scaleX; for example, 40 + 100 * 1.5 = 190. Otherwise it starts at the
        // defender's inner sprite x. The result is truncated to int.
        int startX = (int) (mIsPlayer ? mAttackingBattleSprite.getBattleSprite().getX() + mAttackingBattleSprite.getBattleSprite().getWidth() * mAttackingBattleSprite.getBattleSprite().getScaleX() : mDefendingBattleSprite.getBattleSprite().getX());
        mContext.mMainThread[4].scheduleTask(new ShotAnimationTask(this, startX, pStatusUpdate), 0f, this.interval);
    }

    public void setOscillate(boolean oscillate)
    {
        this.oscillate = oscillate;
    }
}
