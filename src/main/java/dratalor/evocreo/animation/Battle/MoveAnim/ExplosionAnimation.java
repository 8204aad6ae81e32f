/*
 * Plays a run of explosions over the defender, one per timer tick. Each is placed at one of five
 * fixed points across the defender's body, or all at its centre. Ticks walk the points in passes
 * of five until the requested count has spawned. Each explosion's finish callback recycles its
 * image, shows the next multi-hit damage value and counts the impact. When impacts match the
 * requested count, the task cancels itself, the listener gets onFinish, any elite background is
 * removed and the defender's damaged animation runs.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

public class ExplosionAnimation extends BattleAnimationBase {
    protected static final String TAG = ExplosionAnimation.class.getSimpleName();
    private Explosion mExplosion;
    private int mNumberOfExplosions;
    private float mFrequency;
    private boolean mCenter;
    private float mScale = 1f;
    /**
     * Anchor points as fractions of the defender's scaled width and height, used in order. E.g.
     * {.25f, .0625f} on a 64x64 defender centres the blast at (16, 4) from its corner, before
     * jitter.
     */
    private static final float[][] NODES = {
        {.25f, .0625f},
        {.75f, .1875f},
        {.5625f, .5f},
        {.875f, .1875f},
        {.375f, .0625f}
    };
    private boolean mMultiHit;
    private ArrayList<float[]> mDamageShots;

    /**
     * pConstructor is passed unchanged to the Explosion effect, and the shorter constructors
     * supply 20.
     */
    public ExplosionAnimation(CreoBattleSprite attackingBattleSprite, CreoBattleSprite defendingBattleSprite, MoveData pMoveData, int numberOfExplosions, float frequency, int pConstructor, EvoCreoMain pContext) {
        super(attackingBattleSprite, defendingBattleSprite, pMoveData, pContext);
        mExplosion = new Explosion(pMoveData.getElement(), pConstructor, pContext);
        mNumberOfExplosions = numberOfExplosions;
        mFrequency = frequency;
        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        // The damage list is picked by the base class's mIsPlayer and read in impact order.
        mDamageShots = pContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(mIsPlayer);
        if (mNumberOfExplosions <= 0 || mFrequency <= 0){
            throw new IllegalStateException("These parameters must be greater that 0!");
        }

        // A lone explosion spawns on the first tick, so later ticks only poll for its end. A tiny
        // interval lets completion be noticed at once.
        if (mNumberOfExplosions <= 1) {
            mFrequency = 0.01f;
        }
    }

    /**
     * Like the constructor above, except the Explosion draws its images from the given pool rather
     * than building them from the move's element.
     */
    public ExplosionAnimation(CreoBattleSprite attackingBattleSprite, CreoBattleSprite defendingBattleSprite, MoveData pMoveData, Pool<AnimatedImage> pAnimatedPool, int numberOfExplosions, float frequency, int pConstructor, EvoCreoMain pContext) {
        super(attackingBattleSprite, defendingBattleSprite, pMoveData, pContext);
        mExplosion = new Explosion(pAnimatedPool, pConstructor, pContext);
        mNumberOfExplosions = numberOfExplosions;
        mFrequency = frequency;
        if (mNumberOfExplosions <= 0 || mFrequency <= 0){
            throw new IllegalStateException("These parameters must be greater that 0!");
        }
        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        mDamageShots = pContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(mIsPlayer);

        if (mNumberOfExplosions <= 1) {
            mFrequency = 0.01f;
        }
    }

    /**
     * The explosion count equals the size of the attacker side's multi-hit damage list, giving one
     * impact per damage value. An empty list makes the count zero, and construction throws.
     */
    public ExplosionAnimation(CreoBattleSprite attackingBattleSprite, CreoBattleSprite defendingBattleSprite, MoveData pMoveData, float frequency,EvoCreoMain pContext) {
        this(attackingBattleSprite, defendingBattleSprite, pMoveData, pContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(attackingBattleSprite.getCreo().mIsPlayer).size(), frequency, pContext);
    }

    public ExplosionAnimation(CreoBattleSprite attackingBattleSprite, CreoBattleSprite defendingBattleSprite, MoveData pMoveData, int numberOfExplosions, float frequency,EvoCreoMain pContext) {
        this(attackingBattleSprite, defendingBattleSprite, pMoveData, numberOfExplosions, frequency, 20, pContext);
    }

    public ExplosionAnimation(CreoBattleSprite attackingBattleSprite, CreoBattleSprite defendingBattleSprite, MoveData pMoveData, Pool<AnimatedImage> pAnimatedPool, int numberOfExplosions, float frequency,EvoCreoMain pContext) {
        this(attackingBattleSprite, defendingBattleSprite, pMoveData, pAnimatedPool, numberOfExplosions, frequency, 20, pContext);
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void playerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }

    @Override
    public void nonPlayerAnimaiton(OnStatusUpdateListener pOnStatusUpdateListener) {
        generalMethod(pOnStatusUpdateListener);
    }


    /**
     * When set, every explosion is centred on the defender with no jitter, and NODES is ignored.
     */
    public void setCentered(boolean center) {
        mCenter = center;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        if (this.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }

        // Schedule to play the move script
        mContext.mMainThread[4].scheduleTask(new Timer.Task() {
            // group counts completed passes over NODES, node is the point within the current pass,
            // and animCount counts finished explosions.
            int group = 0;
            int node = 0;
            int animCount = 0;

            @Override
            public void run() {
                // Wrapping at the start of a tick begins a new pass and keeps node a valid NODES
                // index below.
                if (node >= NODES.length) {
                    node = 0;
                    group++;
                }
                // Spawns while fewer than mNumberOfExplosions have been placed, and the first test
                // is the ceiling of count / 5. E.g. with 7 explosions the ceiling gives 2 groups.
                // Group 0 spawns nodes 0-4 and group 1 spawns nodes 0-1. At group 1 node 2 the
                // index 1*5+2 = 7 fails, so spawning stops.
                if (group < (mNumberOfExplosions / NODES.length + ((mNumberOfExplosions % NODES.length) != 0 ? 1 : 0))
                    && group * NODES.length + node < mNumberOfExplosions
                    && node < NODES.length
                ) {
                    final AnimatedImage blast = mExplosion.getAnimatedImage();

                    blast.toFront();
                    blast.setScale(mScale);
                    blast.setVisible(false);
                    if (!blast.hasParent()) {
                        mScene.mMidground.addActor(blast);
                    }
                    if (!mCenter) {
                        // x jitter is -9..9 pixels, and y gets half of it truncated toward zero
                        // (-4..4), so repeated passes don't stack exactly.
                        int randomShift = mContext.mRandom.nextInt(10);
                        randomShift = mContext.mRandom.nextBoolean() ? randomShift : -randomShift;
                        final int[] pPos = new int[] {
                            (int)(mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * NODES[node][0] - blast.getWidth() * blast.getScaleX() * 0.5f + randomShift),
                            (int)(mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * NODES[node][1] - blast.getHeight() * blast.getScaleY() * 0.5f) + randomShift / 2};
                        blast.setPosition(pPos[0], pPos[1]);
                    }
                    else {
                        // Subtracting half the scaled blast size puts the blast's centre on the
                        // defender's centre.
                        blast.setPosition(mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * 0.5f - blast.getWidth() * blast.getScaleX() * 0.5f, mDefendingBattleSprite.getY() + mDefendingBattleSprite.getHeight() * mDefendingBattleSprite.getScaleY() * 0.5f - blast.getHeight() * blast.getScaleY() * 0.5f);
                    }
                    blast.setVisible(true);

                    mContext.mSoundManager.playSound(getImpulseSound());
                    mExplosion.play(0, new AnimatedImageListener() {
                        @Override
                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                            blast.setVisible(false);
                            mExplosion.recycleItem(pAnimatedImage);
                            try {
                                // animCount indexes mDamageShots in finish order. A failed lookup
                                // is logged along with the counts involved.
                                if (mMultiHit && BattlePhase2.mDisplayDamage) mScene.mDamageIndicator.displayDamage(mDefendingBattleSprite, mDamageShots.get(animCount), .5f, false);
                            } catch (Exception e) {
                                mContext.mFacade.logMessage("AnimatedImageListener", EvoCreoMain.traceString("Explosion Error"));
                                mContext.mFacade.logMessage("AnimatedImageListener", "Move: " + mMoveData.getID());
                                mContext.mFacade.logMessage("AnimatedImageListener", "mNumberOfExplosions " + mNumberOfExplosions);
                                    
                                mContext.mFacade.logMessage("AnimatedImageListener", "Multihit damage: " + mContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(mAttackingBattleSprite.getCreo().mIsPlayer).size());
                                mContext.mFacade.logMessage("AnimatedImageListener", "animCount " + animCount);
                                mContext.mFacade.logMessage("AnimatedImageListener", "mDamageShots.size() " + mDamageShots.size());
                                mContext.mFacade.sendExceptionMessage("AnimatedImageListener", "Hi", e);
                            }

                            // Incremented even when the damage display fails, so completion is
                            // still reached.
                            animCount++;
                        }

                        @Override
                        public void onAnimationLoopFinish(AnimatedImage pAnimatedImage, int pCurrentLoop, int pTotalLoop) {
                        }
                    });
                    node++;
                }

                // Checked on every tick. Bumping animCount past the count keeps cleanup from
                // running twice.
                if (animCount == mNumberOfExplosions){
                    animCount++;
                    cancel();
                    if (pOnStatusUpdateListener != null) {    
                        pOnStatusUpdateListener.onFinish();
                    }
                    if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                        mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                    }
                    // Runs after the listener's onFinish, once the last explosion has ended.
                    CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext,null);
                }

            }
        }, 0, mFrequency);
    }

}
