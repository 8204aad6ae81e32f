/*
 * Plays a series of blast effects in the move's element. The constructor checks hit count,
 * interval and duration. playBlast schedules a BlastTimerTask on the first main-thread timer,
 * starting at once and repeating every interval. The task reads the private blast, hit count,
 * centered flag and the shared offsets table through the static accessors.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Blast;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Nearest;

import unnamed.BlastTimerTask;

public class BlastAnimation extends BattleAnimationBase {
    protected static final String TAG = "BlastAnimation";
    /**
     * Five x/y pairs shared by every instance. getOffsets returns the array itself, so writes
     * through it change every blast animation.
     */
    private static final int[][] offsets = {new int[]{-35, 5}, new int[]{20, -5}, new int[]{0, 20}, new int[]{35, 5}, new int[]{-20, -5}};
    /**
     * Stays false unless setCentered is called before the animation runs.
     */
    private boolean centered;
    private Blast blast;
    private int hitCount;
    private float interval;
    private float duration;

    public static int[][] getOffsets() {
        return offsets;
    }

    public static Blast getBlast(BlastAnimation animation) {
        return animation.blast;
    }

    public static int getHitCount(BlastAnimation animation) {
        return animation.hitCount;
    }

    public static boolean isCentered(BlastAnimation animation) {
        return animation.centered;
    }

    public BlastAnimation(CreoBattleSprite creoBattleSprite, CreoBattleSprite creoBattleSprite2, MoveData moveData, int i, float f, float f2, EvoCreoMain evoCreoMain) {
        super(creoBattleSprite, creoBattleSprite2, moveData, evoCreoMain);
        this.blast = new Blast(moveData.getElement(), evoCreoMain);
        this.hitCount = i;
        this.interval = f;
        this.duration = f2;
        // Any zero or negative value throws. With a single hit the interval is forced to 0.01 so
        // the one tick comes almost at once; for example, 1 hit at 0.5 becomes 0.01.
        if (this.duration <= 0.0f || this.hitCount <= 0 || this.interval <= 0.0f) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        } else if (this.hitCount <= 1) {
            this.interval = 0.01f;
        }
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void delete() {
        super.delete();
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void playerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playBlast(onStatusUpdateListener);
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void nonPlayerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playBlast(onStatusUpdateListener);
    }

    public void setCentered(boolean z) {
        this.centered = z;
    }

    private void playBlast(OnStatusUpdateListener onStatusUpdateListener) {
        if (onStatusUpdateListener != null) {
            onStatusUpdateListener.onStart();
        }
        if (this.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            this.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(this.mMoveData.getElement());
        }
        // The scale is computed once per play from the main camera and passed to the task, so
        // every blast in one run gets the same value.
        float Scale = Nearest.Scale(0.65f, EvoCreoMain.mMainCamera);
        this.mContext.mMainThread[0].scheduleTask(new BlastTimerTask(this, Scale, onStatusUpdateListener), 0.0f, this.interval);
    }
}
