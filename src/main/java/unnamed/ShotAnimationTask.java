/*
 * A repeating timer task that fires count shots from the attacker toward jittered points on the
 * defender, one per tick, taking spread values in turn from the shot offsets table. Each shot
 * image comes from the shot pool, moves to its target and shrinks to zero. A ShotRecycleRunnable
 * then hides and recycles it and raises completedShots. The task keeps ticking until
 * completedShots equals count. Then it cancels itself, notifies the listener, clears the pool,
 * detaches the elite background for elite moves and plays the defender's damaged animation.
 */
package unnamed;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.ShotAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class ShotAnimationTask extends Timer.Task {

	final ShotAnimation animation;
	
	private final OnStatusUpdateListener listener;
	
	/**
	 * cycleIndex counts full passes over the offsets and frameIndex is the slot within the current
	 * pass. completedShots is raised by ShotRecycleRunnable. spawnCount rises on every tick, even
	 * after spawning stops.
	 */
	int cycleIndex = 0;
	int frameIndex = 0;
	int completedShots = 0;
	int spawnCount = 0;

	private final int xOffset;

	public ShotAnimationTask(ShotAnimation shotAnimation, int attackSpriteXOffset, OnStatusUpdateListener listener) {
		this.animation = shotAnimation;
		this.xOffset = attackSpriteXOffset;
		this.listener = listener;
	}

	@Override
	public void run() {
		if (frameIndex >= ShotAnimation.getShotOffsets().length) {
			frameIndex = 0;
			++cycleIndex;
		}
		int iteratorOffset = 0;
		// iteratorOffset rounds the cycle limit up: a count of 7 with 3 offsets allows 7/3+1 = 3
		// cycles, while the spawnCount test stops at exactly 7 shots.
		if (ShotAnimation.getCount(animation) % ShotAnimation.getShotOffsets().length != 0) {
			iteratorOffset = 1;
		}
		if (!(cycleIndex >= (ShotAnimation.getCount(animation) / ShotAnimation.getShotOffsets().length) + iteratorOffset)
				&&spawnCount < ShotAnimation.getCount(animation)) {
			if (frameIndex < ShotAnimation.getShotOffsets().length) {

				final AnimatedImage midpoint = ShotAnimation.getShot(animation).getAnimatedImage();

				midpoint.toFront();
				midpoint.setVisible(false);
				// Starts 0.05 above the base scale, the upper end of the optional pulse below.
				midpoint.setScale(ShotAnimation.getScale(animation) + 0.05F);
				// Pooled images may still be attached from an earlier shot, so the image is added
				// to the defender's parent only when it has none.
				if(!midpoint.hasParent()){
					animation.mDefendingBattleSprite.getParent().addActor(midpoint);
				}
				if (ShotAnimation.isOscillate(animation)) {
					// With oscillate set, a repeating pulse moves the scale between base minus
					// 0.05 and base plus 0.05, taking 0.5 seconds for each half.
					midpoint.addAction((MyActions.myRepeat(-1, sequence(scaleTo(ShotAnimation.getScale(animation) - 0.05F, ShotAnimation.getScale(animation) - 0.05F, 0.5F,Interpolation.linear),
									scaleTo(ShotAnimation.getScale(animation) + 0.05F, ShotAnimation.getScale(animation) + 0.05F, 0.5F,Interpolation.linear)))));
				}

				final int[] position = { (int) (animation.mAttackingBattleSprite.getX() +xOffset), 0 };

				// Start height is the attacker's vertical centre plus a random offset of up to
				// half the battle sprite's scaled height, in either direction.
				int yOffset = EvoCreoMain.mRandom.nextInt( (int)(animation.mAttackingBattleSprite.getBattleSprite().getHeight() * animation.mAttackingBattleSprite.getBattleSprite().getScaleY() * 0.5f));
				if(!EvoCreoMain.mRandom.nextBoolean()){
					yOffset = -yOffset;
				}
				position[1] = (int) (yOffset
						+ (animation.mAttackingBattleSprite.getY() +
								animation.mAttackingBattleSprite.getHeight() * animation.mAttackingBattleSprite.getScaleY()*0.5f));

				// The same signed random offset, below offsets[frameIndex], shifts both x and y.
				// The target therefore moves along a diagonal from a point at the defender's
				// horizontal centre and 35% up its scaled height.
				int offset = EvoCreoMain.mRandom.nextInt(ShotAnimation.getShotOffsets()[frameIndex]);
				if (!EvoCreoMain.mRandom.nextBoolean()){
					offset = -offset;
				}
				int[] adjustedTargetPosition = { (int) (animation.mDefendingBattleSprite.getX() + animation.mDefendingBattleSprite.getWidth()*animation.mDefendingBattleSprite.getScaleX()*.5f + offset),
						(int) (offset + (animation.mDefendingBattleSprite.getY() + animation.mDefendingBattleSprite.getHeight()*animation.mDefendingBattleSprite.getScaleY()*.35f)) };
				ShotAnimation.getShot(animation).play(null);
				midpoint.setVisible(true);
				midpoint.setPosition(position[0], position[1]);
				// scaleTo has no duration, so the shot vanishes at once on arrival, just before it
				// is recycled.
				midpoint.addAction(sequence(
						moveTo(adjustedTargetPosition[0], adjustedTargetPosition[1], ShotAnimation.getSpeed(animation)),
						scaleTo(0f, 0f), 
						Actions.run(new ShotRecycleRunnable(this, midpoint))
						));
						++frameIndex;

			}
		}
		++spawnCount;
		// Finishing waits until every shot has arrived and been recycled, not merely spawned; the
		// increment stops the block from repeating.
		if (completedShots == ShotAnimation.getCount(animation)){
			++completedShots;
			this.cancel();
			
			if(listener != null){
				listener.onFinish();
			}
			ShotAnimation.getShot(animation).mAnimatedPool.clear();
			if (this.animation.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
				this.animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
			}
			CreoAnim.DamagedAnimation(animation.mDefendingBattleSprite, animation.mContext, null);

		}
	}

}
