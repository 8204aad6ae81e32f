/*
 * Fires a number of beams from the attacker one after another: a MultiBeamTimerTask scheduled at a
 * fixed interval on one of the context's main threads starts one beam per tick, each beam staggered
 * in height and played the given number of times. The task reaches the beam and the counts through
 * the static getters.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Beam;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import unnamed.MultiBeamTimerTask;

public class MultiBeamAnimation extends BattleAnimationBase {
    protected static final String TAG = "MultiBeamAnimation";
    private Beam beam;
    /**
     * How many beams are fired.
     */
    private int beamIndex;
    /**
     * The loop count each beam is played with.
     */
    private int beamCount;
    private float interval;

    public static Beam getBeam(MultiBeamAnimation animation) {
        return animation.beam;
    }

    public static int getBeamIndex(MultiBeamAnimation animation) {
        return animation.beamIndex;
    }

    public static int getBeamCount(MultiBeamAnimation animation) {
        return animation.beamCount;
    }

    public MultiBeamAnimation(int beams, CreoBattleSprite attacker, CreoBattleSprite defender, MoveData moveData, Pool<AnimatedImage> pool, int repeatCount, int frameRate, float interval, EvoCreoMain context) {
        super(attacker, defender, moveData, context);
        this.beam = new Beam(pool, frameRate, this.mIsPlayer, context);
        this.beamIndex = beams;
        this.beamCount = repeatCount;
        this.interval = interval;
        if (this.beamIndex <= 0 || this.interval <= 0.0f) {
            throw new IllegalArgumentException("These parameters must be greater that 0!");
        }
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener handle) {
        fireBeams(handle);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener handle) {
        fireBeams(handle);
    }

    private void fireBeams(OnStatusUpdateListener handle) {
        if (handle != null) {
            handle.onStart();
        }
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        mContext.mMainThread[4].scheduleTask(new MultiBeamTimerTask(this, handle), 0, interval);
    }
}
