/*
 * Finishes a beam move when its animation ends. It hides the stored beam image, recycles the
 * reported image through the owner's beam and stops the owner's repeating sound, then notifies the
 * status listener if present. It clears the beam's animated pool and detaches the elite background
 * for ELITE moves. Last, it starts the defender's damaged animation and sends the attacking sprite
 * to the back.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.BeamAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class BeamAnimationFinishListener extends AnimatedImageListener {
	final BeamAnimation owner;
	private final AnimatedImage animatedImage;
	private final OnStatusUpdateListener statusListener;

	public BeamAnimationFinishListener(BeamAnimation beamAnimation, AnimatedImage animatedImage, OnStatusUpdateListener listener) {
		this.owner = beamAnimation;
		this.animatedImage = animatedImage;
		this.statusListener = listener;
	}

	@Override
	public void onAnimationFinish(AnimatedImage animatedImage) {
		this.animatedImage.setVisible(false);
		// recycleItem receives the callback's parameter, while the line above hides the image
		// stored at construction.
		BeamAnimation.getBeam(this.owner).recycleItem(animatedImage);
		this.owner.mContext.mSoundManager.stopSound(this.owner.getRepeatSound());
		if (this.statusListener != null) {
			this.statusListener.onFinish();
		}
		BeamAnimation.getBeam(this.owner).mAnimatedPool.clear();
		if (this.owner.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
			this.owner.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
		}
		CreoAnim.DamagedAnimation(this.owner.mDefendingBattleSprite, this.owner.mContext, null);
		this.owner.mAttackingBattleSprite.toBack();
	}

	@Override
	public void onAnimationLoopFinish(AnimatedImage animatedImage, int i, int i2) {
	}
}
