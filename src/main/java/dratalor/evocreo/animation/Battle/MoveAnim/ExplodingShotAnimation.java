/*
 * Animates a volley of projectiles that fly from the attacker to the defender and burst into
 * explosions where they land. A repeating timer task launches one shot per tick until the shot
 * count is reached. Impacts are counted in each shot's move action, not by the timer, so the task
 * keeps ticking after the last launch until every shot has landed. When the impact count matches
 * the shot count, the listener gets onFinish, both image pools are cleared, any elite background
 * is removed and the defender's damaged animation runs.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Explosion;
import dratalor.evocreo.animation.Battle.MoveAnim.Effects.Shot;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

public class ExplodingShotAnimation extends BattleAnimationBase {
    protected static final String TAG = ExplodingShotAnimation.class.getSimpleName();
    private Explosion mExplosion;
    private Shot mShot;
    private int mNumberOfShots;
    private float mFrequency;
    private float mSpeed;
    private float mScale;
    /**
     * Spread limits for the landing point, cycled per shot. A signed nextInt(NODES[i]) gives
     * offsets of -1..1, -7..7, -3..3, -7..7 and -1..1 pixels, so shots alternate between tight and
     * loose hits.
     */
    private static final int NODES[] = {2, 8, 4, 8, 2};
    private boolean mMultiHit;
    /**
     * Per-hit damage values, indexed by impact order and read only when mMultiHit is set.
     */
    private ArrayList<float[]> mDamageShots;

    /**
     * Uses one shot per entry in the attacker side's multi-hit damage list, so each impact can
     * show its own damage value. An empty list makes the count zero, and the delegated constructor
     * then throws.
     */
    public ExplodingShotAnimation(CreoBattleSprite attackingBattleSprite, CreoBattleSprite defendingBattleSprite, MoveData pMoveData, float frequency, float speed,EvoCreoMain pContext) {
        this(attackingBattleSprite, defendingBattleSprite, pMoveData, pContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(attackingBattleSprite.getCreo().mIsPlayer).size(), frequency, speed, pContext);
    }

    public ExplodingShotAnimation(CreoBattleSprite attackingBattleSprite, CreoBattleSprite defendingBattleSprite, MoveData pMoveData, int numberOfShots, float frequency, float speed, EvoCreoMain pContext) {
        super(attackingBattleSprite, defendingBattleSprite, pMoveData, pContext);
        mExplosion = new Explosion(pMoveData.getElement(), pContext);
        mShot = new Shot(pMoveData.getElement(), mIsPlayer, pContext);
        mNumberOfShots = numberOfShots;
        mFrequency = frequency;
        mSpeed = speed;
        mScale = 1f;
        // Only the first two effect slots are checked, so the effects array needs at least two
        // entries.
        mMultiHit = pMoveData.getEffects()[0].equals(EEffects.MULTI_HIT) || pMoveData.getEffects()[1].equals(EEffects.MULTI_HIT);
        mDamageShots = pContext.mSceneManager.mBattleScene.getBattleResult().getMultiHitDamage(attackingBattleSprite.getCreo().mIsPlayer);

        // The shot and explosion effects are already built when these values are rejected.
        if (mSpeed <= 0 || mNumberOfShots <= 0 || mFrequency <= 0) {
            throw new IllegalStateException("These parameters must be greater that 0!");
        }

        // With a single shot, later ticks only wait for the impact, so the interval is shrunk to
        // notice it almost at once.
        if (mNumberOfShots <= 1) {
            mFrequency = 0.01f;
        }
    }

    /**
     * Applies to both shot and explosion images. It is read on each tick, so it should be set
     * before the animation starts.
     */
    public void setScale(float scale) {
        mScale = scale;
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

    private void generalMethod(final OnStatusUpdateListener pOnStatusUpdateListener) {
        if (pOnStatusUpdateListener != null) {
            pOnStatusUpdateListener.onStart();
        }
        if (this.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.attachEliteBackground(mMoveData.getElement());
        }

        // Horizontal launch offset added to the attacker's x. For the player it is the attacker
        // sprite's right edge (x plus scaled width); otherwise it is the defender sprite's x.
        final int shift = (int) (mIsPlayer ? this.mAttackingBattleSprite.getBattleSprite().getX() + this.mAttackingBattleSprite.getBattleSprite().getWidth() * this.mAttackingBattleSprite.getBattleSprite().getScaleX(): this.mDefendingBattleSprite.getBattleSprite().getX());
        // Schedule to play the move script
        mContext.mMainThread[4].scheduleTask(new Timer.Task() {
            // timesRun counts ticks (launches), nodeIndex picks the spread, and animCount counts
            // impacts and indexes mDamageShots.
            int timesRun = 0;
            int nodeIndex = 0;
            int animCount = 0;
            @Override
            public void run() {
                try {
                    ++timesRun;
                    // Wraps the spread index, so the sixth shot reuses NODES[0].
                    if (nodeIndex >= NODES.length) {
                        nodeIndex = 0;
                    }
                    // Ticks past the shot count launch nothing and only wait for outstanding
                    // impacts.
                    if (timesRun <= mNumberOfShots) {
                        final AnimatedImage shotAnim = mShot.getAnimatedImage();
                        shotAnim.toFront();
                        shotAnim.setVisible(false);
                        shotAnim.setScale(mScale);
                        // Pooled images may still be attached to the midground, so they are added
                        // only when detached.
                        if (!shotAnim.hasParent()) {
                            mScene.mMidground.addActor(shotAnim);
                        }
                        // Vertical launch jitter of -4..4 pixels around the attacker's mid-height.
                        int randomShift = mContext.mRandom.nextInt(5);
                        randomShift = mContext.mRandom.nextBoolean() ? randomShift : -randomShift;
                        int[] pStart = new int[]{
                            (int) (mAttackingBattleSprite.getX() + shift),
                            (int) (mAttackingBattleSprite.getY() + mAttackingBattleSprite.getBattleSprite().getHeight() * mAttackingBattleSprite.getBattleSprite().getScaleY() * 0.5f + randomShift)
                        };
                        randomShift = mContext.mRandom.nextInt(NODES[nodeIndex]);
                        randomShift = mContext.mRandom.nextBoolean() ? randomShift : -randomShift;
                        // The target is the defender's centre plus the spread offset on both axes,
                        // minus half the scaled shot size, so the shot's centre lands there. E.g.
                        // defender x 100, width 60, scale 1, offset 3 and shot width 16 give 100 +
                        // 30 + 3 - 8 = 125.
                        final int[] pFinish = new int[] {
                            (int) (mDefendingBattleSprite.getX() + mDefendingBattleSprite.getWidth() * mDefendingBattleSprite.getScaleX() * 0.5f + randomShift - shotAnim.getWidth() * shotAnim.getScaleX() * 0.5f),
                            (int) (
                                mDefendingBattleSprite.getY()
                                + mDefendingBattleSprite.getBattleSprite().getHeight()
                                * mDefendingBattleSprite.getBattleSprite().getScaleY()
                                * 0.5f
                                + randomShift
                                - shotAnim.getHeight()
                                * shotAnim.getScaleY()
                                * 0.5f
                            )
                        };

                        mShot.play(null);
                        
                        shotAnim.setVisible(true);
                        shotAnim.setPosition(pStart[0], pStart[1]);
                        // Flight takes mSpeed seconds whatever the distance, and the runnable
                        // fires once the shot arrives.
                        shotAnim.addAction(Actions.sequence(
                            Actions.moveTo(pFinish[0], pFinish[1], mSpeed),
                            Actions.run(new Runnable() { 
                                public void run() { 
                                    mShot.recycleItem(shotAnim);
                                    shotAnim.setVisible(false);
                                    final AnimatedImage explosionAnim = mExplosion.getAnimatedImage();
                                    explosionAnim.setScale(mScale);
                                    if (!explosionAnim.hasParent()) {
                                        mScene.mMidground.addActor(explosionAnim);
                                    }
                                 
                                    explosionAnim.setVisible(true);
                                    // Centres the explosion on the shot's centre at its landing
                                    // point, so images of different sizes still line up.
                                    explosionAnim.setPosition(pFinish[0] + shotAnim.getWidth() * shotAnim.getScaleX() * 0.5f - explosionAnim.getWidth() * explosionAnim.getScaleX() * 0.5f, pFinish[1] + shotAnim.getHeight() * shotAnim.getScaleY() * 0.5f - explosionAnim.getHeight() * explosionAnim.getScaleY() * 0.5f);
                                    
                                    mContext.mSoundManager.playSound(getImpulseSound());
                                    mExplosion.play(0, new AnimatedImageListener() {
                                        
                                        @Override
                                        public void onAnimationFinish(AnimatedImage pAnimatedImage) {
                                            pAnimatedImage.remove();
                                            mExplosion.recycleItem(explosionAnim);
                                            explosionAnim.setVisible(false);
                                        }
                                    });
                                    // animCount is the impact index, so the first landing shows
                                    // mDamageShots.get(0). With multi-hit on, the list needs an
                                    // entry for every shot.
                                    if (mMultiHit && BattlePhase2.mDisplayDamage) mScene.mDamageIndicator.displayDamage(mDefendingBattleSprite, mDamageShots.get(animCount), .5f, false);
                                    animCount++;
                                } 
                            }))
                            );
                        nodeIndex++;
                    }

                    // Checked on every tick after any launch. The extra increment makes the
                    // condition false on later ticks, so cleanup cannot repeat.
                    if (animCount == mNumberOfShots){
                        animCount++;
                        this.cancel();
                        if (pOnStatusUpdateListener != null) {
                            pOnStatusUpdateListener.onFinish();
                        }
                        mExplosion.mAnimatedPool.clear();
                        mShot.mAnimatedPool.clear();
                        if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                            mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                        }
                        CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext,null);
                    }

                } catch (Exception e) {
                    // A failure during a tick reports the exception and runs the same cleanup as
                    // normal completion. The listener still gets onFinish and the elite background
                    // is still removed.
                    mContext.mFacade.sendExceptionMessage(TAG, "Move failed!", e);
                    e.printStackTrace();
                    this.cancel();
                    if (pOnStatusUpdateListener != null) {
                        pOnStatusUpdateListener.onFinish();
                    }
                    mExplosion.mAnimatedPool.clear();
                    mShot.mAnimatedPool.clear();
                    if (mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
                        mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
                    }
                    CreoAnim.DamagedAnimation(mDefendingBattleSprite, mContext,null);
                }
            }
        }, 0, mFrequency);
    }
}
