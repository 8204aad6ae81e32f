/*
 * Shows a Meteor effect for a move repeatedly by scheduling a StationaryMeteorTask at a fixed
 * interval on one of the context's main threads. The constructor checks the timing arguments and
 * builds the Meteor from the move's element. It also works out whether the move carries the
 * MULTI_HIT effect and fetches the battle result's multi-hit damage list for the attacker's side.
 * The task gets this private state, and the shared frame table, through the static getters. Both
 * entry points follow the same path: notify the handle, attach the elite background for ELITE
 * moves, then schedule the task.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Meteor;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

import unnamed.StationaryMeteorTask;

/**
 * Animation that fires a meteor animation a given amount of times
 * in a specified interval.
 */
public class StationaryMeteorAnimation extends BattleAnimationBase {

    //-- DEBUG ---------------------
    protected static final String TAG = "LightningAnimation";

    //-- VARIABLES -------------------------------------------------

    //table of float pairs read by the meteor task
    private static final float frameTable[][] = {{0, 0.5f}, {0.25f, 0.0625f}, {0.75f, 0.1875f}, {0.875f, 0.1875f}, {0.375f, 0.0625f}};

    //the class that creates the image
    private Meteor meteor;

    //the amount of times the animation is played
    private int hitCount;

    //the interval that the animation is played
    private float interval;

    //the total duration of the animation
    private float duration;

    /**
     * Stored unchanged from the constructor and read only through getSlot.
     */
    private int slot;

    //the scale of the meteor
    private float scale;

    //if the skill is multihitting
    private boolean multiHit;

    //the damages of the multihit
    private ArrayList<float[]> multiHitDamages;

    //-- Getters ----------------------------------------------------
    public static float[][] getFrameTable() {
        return frameTable;
    }

    public static Meteor getMeteor(StationaryMeteorAnimation stationaryMeteorAnimation) {
        return stationaryMeteorAnimation.meteor;
    }

    public static int getHitCount(StationaryMeteorAnimation stationaryMeteorAnimation) {
        return stationaryMeteorAnimation.hitCount;
    }

    public static int getSlot(StationaryMeteorAnimation stationaryMeteorAnimation) {
        return stationaryMeteorAnimation.slot;
    }

    public static boolean isMultiHit(StationaryMeteorAnimation stationaryMeteorAnimation) {
        return stationaryMeteorAnimation.multiHit;
    }

    /**
     * Returns the raw ArrayList type, so callers see each element as Object and must cast it to
     * float[].
     */
    public static ArrayList getMultiHitDamages(StationaryMeteorAnimation stationaryMeteorAnimation) {
        return stationaryMeteorAnimation.multiHitDamages;
    }

    public static float getScale(StationaryMeteorAnimation stationaryMeteorAnimation) {
        return stationaryMeteorAnimation.scale;
    }


    /**
     * Constructor
     *
     * @param mAttackingCreo mAttackingCreo
     * @param mDefendingCreo mDefendingCreo
     * @param mMoveData      mMoveData
     * @param hitCount       hitCount
     * @param interval       interval
     * @param duration       duration
     * @param slot           slot
     * @param context        context
     */
    public StationaryMeteorAnimation(CreoBattleSprite mAttackingCreo, CreoBattleSprite mDefendingCreo, MoveData mMoveData, int hitCount, float interval, float duration, int slot, EvoCreoMain context) {
        super(mAttackingCreo, mDefendingCreo, mMoveData, context);
        meteor = new Meteor(mMoveData.getElement(), context);
        this.hitCount = hitCount;
        this.interval = interval;
        this.duration = duration;
        this.slot = slot;
        this.scale = 1.0f;
        // Only the first two effect slots are checked, so getEffects() must return at least two
        // non-null entries or this line throws.
        multiHit = mMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || mMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        // Chooses the damages for the attacker's side based on whether the attacking creo belongs
        // to the player. The list is fetched even when multiHit is false.
        multiHitDamages = context.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(mAttackingCreo.getCreo().mIsPlayer);
        // Duration, hit count and interval must all be positive. For example, hitCount 0 or
        // interval 0 throws IllegalStateException after the Meteor has already been built.
        if (this.duration <= 0.0f || this.hitCount <= 0 || this.interval <= 0.0f) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        } else if (this.hitCount <= 1) {
            this.interval = 0.01f;
        }
    }

    //-- Setters ----------------------------------------------------

    /**
     * Scale the animationscale
     *
     * @param scale scale
     */
    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * call super delete methods
     */
    public void delete() {
        super.delete();
    }

    /**
     * encapsulating method of runAnimation()
     *
     * @param handle OnStateHandler
     */
    public void playerAnimaiton(OnStatusUpdateListener handle) {
        runAnimation(handle);
    }

    /**
     * encapsulating method of runAnimation()
     *
     * @param handle OnStateHandler
     */
    public void nonPlayerAnimaiton(OnStatusUpdateListener handle) {
        runAnimation(handle);
    }

    /**
     * Schedule meteor Task
     *
     * @param handle OnStatusUpdateListener
     */
    public void runAnimation(final OnStatusUpdateListener handle) {
        // A null handle skips onStart, but the same null is still passed on to the task.
        if (handle != null) {
            handle.onStart();
        }
        // For ELITE moves the background is attached before the first meteor task is scheduled.
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        // Schedules on thread index 4 with no initial delay and a period of interval, so
        // mMainThread needs at least five entries. Nothing in this class cancels the repetition.
        mContext.mMainThread[4].scheduleTask(new StationaryMeteorTask(this, handle), 0, interval);

    }
}
