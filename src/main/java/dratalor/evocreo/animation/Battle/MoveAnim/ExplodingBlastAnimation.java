/*
 * Plays blasts that explode in the move's element and can follow a per-hit damage list. The
 * constructor builds the explosion and blast effects, checks whether the move has a multi-hit
 * effect, fetches the attacker's per-hit damage from the current battle result and checks the
 * timing values. playExplodingBlast schedules an ExplodingBlastTimerTask on main-thread timer 4,
 * starting at once and repeating every interval. The task reads this object's private state
 * through the static accessors.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Blast;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

import unnamed.ExplodingBlastTimerTask;

public class ExplodingBlastAnimation extends BattleAnimationBase {
    protected static final String TAG = "ExplodingBlastAnimation";
    /**
     * Five counts shared by all instances and returned directly by getHitPattern, so changes made
     * through it affect every animation.
     */
    private static final int[] hitPattern = {2, 8, 4, 8, 2};
    private Explosion explosion;
    private Blast blast;
    private int hitCount;
    private float interval;
    private float duration;
    /**
     * Stays 1.0 until setScale changes it. The task reads it through getScale.
     */
    private float scale;
    private boolean multiHit;
    private ArrayList<float[]> multiHitDamage;

    public static int[] getHitPattern() {
        return hitPattern;
    }

    public static Explosion getExplosion(ExplodingBlastAnimation animation) {
        return animation.explosion;
    }

    public static Blast getBlast(ExplodingBlastAnimation animation) {
        return animation.blast;
    }

    public static int getHitCount(ExplodingBlastAnimation animation) {
        return animation.hitCount;
    }

    public static float getScale(ExplodingBlastAnimation animation) {
        return animation.scale;
    }

    public static ArrayList getMultiHitDamage(ExplodingBlastAnimation animation) {
        return animation.multiHitDamage;
    }

    public static boolean isMultiHit(ExplodingBlastAnimation animation) {
        return animation.multiHit;
    }

    public ExplodingBlastAnimation(CreoBattleSprite creoBattleSprite, CreoBattleSprite creoBattleSprite2, MoveData moveData, int i, float f, float f2, EvoCreoMain evoCreoMain) {
        super(creoBattleSprite, creoBattleSprite2, moveData, evoCreoMain);
        this.explosion = new Explosion(moveData.getElement(), evoCreoMain);
        this.blast = new Blast(moveData.getElement(), evoCreoMain);
        this.hitCount = i;
        this.interval = f;
        this.duration = f2;
        this.scale = 1.0f;
        // Only the first two effect slots are checked. The effects array therefore needs at least
        // two entries, and its first entry must be non-null because equals is called on it.
        if (moveData.getEffects()[0].equals(EEffects.MULTI_HIT) || moveData.getEffects()[1].equals(EEffects.MULTI_HIT)) {
            this.multiHit = true;
        } else {
            this.multiHit = false;
        }
        // Read for the attacking creo's side, so the attacker sprite must be non-null and the
        // battle scene must already hold a result when this is built.
        this.multiHitDamage = evoCreoMain.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(creoBattleSprite.getCreo().mIsPlayer);
        // All three values must be positive, otherwise it throws after the effects are built. One
        // hit forces the interval to 0.01; for example, 1 hit at 0.3 becomes 0.01.
        if (this.duration <= 0.0f || this.hitCount <= 0 || this.interval <= 0.0f) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        } else if (this.hitCount <= 1) {
            this.interval = 0.01f;
        }
    }

    public void setScale(float f) {
        this.scale = f;
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void delete() {
        super.delete();
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void playerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playExplodingBlast(onStatusUpdateListener);
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void nonPlayerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playExplodingBlast(onStatusUpdateListener);
    }

    private void playExplodingBlast(OnStatusUpdateListener onStatusUpdateListener) {
        if (onStatusUpdateListener != null) {
            onStatusUpdateListener.onStart();
        }
        if (this.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            this.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(this.mMoveData.getElement());
        }
        // Scheduled with no delay, so the first tick follows right after onStart and the elite
        // background.
        this.mContext.mMainThread[4].scheduleTask(new ExplodingBlastTimerTask(this, onStatusUpdateListener), 0.0f, this.interval);
    }
}
