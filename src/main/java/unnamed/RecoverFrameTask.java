/*
 * A repeating timer task that places recover explosions one per tick, taking positions in turn
 * from the shared positions table and placing an element explosion beside each healing one when
 * element blast is on. After the last one is placed it finishes once: it notifies the listener,
 * clears elite and flash effects, and cancels itself.
 */
package unnamed;

import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.animation.Battle.MoveAnim.IBattleAnimationBase.ECreo_Animation;
import dratalor.evocreo.animation.Battle.MoveAnim.RecoverAnimation;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;

/**
 * 
 * Handles RECOVER type animations.
 */
public class RecoverFrameTask extends Timer.Task {

	final RecoverAnimation animation;

	private final OnStatusUpdateListener listener;

	/**
	 * framesRun counts placed explosions and ends one past the count; frameIndex is the current
	 * slot in the positions table.
	 */
	int framesRun = 0;
	int frameIndex = 0;

	public RecoverFrameTask(RecoverAnimation recoverAnimation, OnStatusUpdateListener listener) {
		this.animation = recoverAnimation;
		this.listener = listener;
	}

	@Override
	public void run() {
		// Wrapping lets the count exceed the table length: with 3 positions and a count of 5,
		// explosions go to slots 0, 1, 2, 0, 1.
		if (frameIndex >= RecoverAnimation.getPositions().length) {
			//reset frameIDx to zero after array size is reached
			frameIndex = 0;
		}

		// Only run while explosions remain and the frame index is within the positions.
		if (framesRun < RecoverAnimation.getCount(animation) && frameIndex < RecoverAnimation.getPositions().length) {
			//place explosion in appropriate spot
			RecoverAnimation.placeExplosion(animation, RecoverAnimation.getHealingExplosion(animation), frameIndex);
			// The element explosion uses the same frameIndex, so it lands on the same spot as the
			// healing explosion.
			if (RecoverAnimation.isElementBlast(animation)) {
				RecoverAnimation.placeExplosion(animation, RecoverAnimation.getElementExplosion(animation), frameIndex);
			}

			//increment frame counter and positioning index
			++framesRun;
			++frameIndex;
		}

		// This check runs in the same tick as the last placement, so with a count of 5 the fifth
		// run both places and finishes; a count of 0 finishes on the first run with nothing
		// placed.
		if (framesRun == RecoverAnimation.getCount(animation)) {
			// Moving framesRun past the count makes the equality false afterwards, so onFinish
			// runs at most once.
			++framesRun;
			if(listener != null){listener.onFinish();}

			// Turn off the screen overlay if its an elite move
			if (animation.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
				animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
			}

			//stop the flash unless the secondary animation is a red flash
			if (RecoverAnimation.getSecondaryAnim(animation) == null || !RecoverAnimation.getSecondaryAnim(animation).equals(ECreo_Animation.FLASH_RED)) {
				animation.mAttackingBattleSprite.flash(false);
			}

			//all explosions placed, stop the task
			this.cancel();
		}

	}

}
