/*
 * Rains meteors of the move's element onto the defender: a MeteorTimerTask scheduled at a fixed
 * interval on one of the context's main threads drops one meteor per tick, taking its place in
 * turn from the frame table, and each meteor falls for the given duration before it explodes. The
 * task reaches this animation's private state through the static getters.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Meteor;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

import unnamed.MeteorTimerTask;

public class MeteorAnimation extends BattleAnimationBase {
    protected static final String TAG = "MeteorAnimation";

    /**
     * Landing spots as fractions of the defender's scaled width (x) and height (y).
     */
    private static final float[][] frameTable = {{0.1f, 0.4f}, {0.5f, 0.1f}, {0.8f, 0.3f}, {0.3f, 0.2f}, {0.65f, 0f}};

    private Meteor meteor;
    private Explosion explosion;
    private int hitCount;
    private float interval;
    /**
     * Seconds each meteor takes to fall.
     */
    private float duration;
    /**
     * Extra height, in units, that each meteor starts its fall from.
     */
    private int repeatCount;
    private float scale;
    private boolean multiHit;
    private ArrayList<float[]> multiHitDamages;

    public static float[][] getFrameTable() {
        return frameTable;
    }

    public static Meteor getMeteor(MeteorAnimation animation) {
        return animation.meteor;
    }

    public static Explosion getExplosion(MeteorAnimation animation) {
        return animation.explosion;
    }

    public static int getHitCount(MeteorAnimation animation) {
        return animation.hitCount;
    }

    public static float getDuration(MeteorAnimation animation) {
        return animation.duration;
    }

    public static int getRepeatCount(MeteorAnimation animation) {
        return animation.repeatCount;
    }

    public static float getScale(MeteorAnimation animation) {
        return animation.scale;
    }

    public static boolean isMultiHit(MeteorAnimation animation) {
        return animation.multiHit;
    }

    /**
     * The damages of the hits, one float[] per meteor, in landing order.
     */
    public static ArrayList getMultiHitDamage5(MeteorAnimation animation) {
        return animation.multiHitDamages;
    }

    public MeteorAnimation(CreoBattleSprite attacker, CreoBattleSprite defender, MoveData moveData, int hitCount, float interval, float duration, int repeatCount, EvoCreoMain context) {
        super(attacker, defender, moveData, context);
        meteor = new Meteor(moveData.getElement(), context);
        explosion = new Explosion(moveData.getElement(), context);
        this.hitCount = hitCount;
        this.interval = interval;
        this.duration = duration;
        this.repeatCount = repeatCount;
        this.scale = 1.0f;
        multiHit = moveData.getEffects()[0].equals(EEffects.MULTI_HIT) || moveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        multiHitDamages = context.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(attacker.getCreo().mIsPlayer);
        if (this.duration <= 0.0f || this.hitCount <= 0 || this.interval <= 0.0f) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        } else if (this.hitCount <= 1) {
            this.interval = 0.01f;
        }
    }

    /**
     * One meteor per hit of the attacker's multi-hit damage list.
     */
    public MeteorAnimation(CreoBattleSprite attacker, CreoBattleSprite defender, MoveData moveData, float interval, float duration, int repeatCount, EvoCreoMain context) {
        this(attacker, defender, moveData, context.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(attacker.getCreo().mIsPlayer).size(), interval, duration, repeatCount, context);
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener handle) {
        runMeteors(handle);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener handle) {
        runMeteors(handle);
    }

    private void runMeteors(OnStatusUpdateListener handle) {
        if (handle != null) {
            handle.onStart();
        }
        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }
        mContext.mMainThread[4].scheduleTask(new MeteorTimerTask(this, handle), 0, interval);
    }
}
