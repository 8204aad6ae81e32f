/*
 * Tracks one standard battle animation. On the first frame change it reports the start once. On
 * finish it hides and deletes the battle animation, plays the defender's damaged animation, tells
 * the animation object, and then notifies the outer listener.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.StandardAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class StandardCompletionListener extends AnimatedImageListener {

	final StandardAnimationListener owner;

	/**
	 * Latches so onAnimationStarted fires once per listener, even though onFrameChange arrives on
	 * every frame.
	 */
	private boolean started;
	
	private final OnStatusUpdateListener listener;

	StandardCompletionListener(StandardAnimationListener standardAnimationListener, OnStatusUpdateListener listener ) {
		this.owner = standardAnimationListener;
		this.listener = listener;
	}

	@Override
	public void onAnimationFinish(AnimatedImage pActor) {
		StandardAnimation.getBattleAnimation(owner.animation).getAnimatedImage().setVisible(false);
		StandardAnimation.getBattleAnimation(owner.animation).delete();
		CreoAnim.DamagedAnimation(this.owner.animation.mDefendingBattleSprite, this.owner.animation.mContext, null);
		this.owner.animation.onAnimationFinished(pActor);
		// The outer listener is called last, after cleanup and the damaged animation have begun.
		if(listener != null){
			listener.onFinish();
		}
	
	}

	@Override
	public void onFrameChange(AnimatedImage animated, int index, int count) {
		if(!started){
			started = true;
			owner.animation.onAnimationStarted(animated);
		}
		
	}
	
}
