/*
 * When the alt procedure is called, optionally runs a squeeze or push effect on the defender. It
 * then attaches the animation image to the defender in front and plays the battle animation. A
 * StandardCompletionListener carries the final finish on to listener.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.StandardAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class StandardAnimationListener extends OnStatusUpdateListener {

	final StandardAnimation animation;
	private final AnimatedImage image;

	private final OnStatusUpdateListener listener;
	
	public StandardAnimationListener(StandardAnimation standardAnimation, AnimatedImage animation, OnStatusUpdateListener listener) {
		this.animation = standardAnimation;
		this.image = animation;
		this.listener = listener;
	}

	@Override
	public void onAltProcedure() {
		// With no primary anim, and for any value other than the three handled cases, no extra
		// effect runs.
		if(StandardAnimation.getPrimaryAnim(animation) != null){
			switch(StandardAnimation.getPrimaryAnim(animation)){
			case SQUEEZE:
				// These effects get a null listener, so nothing waits for them; they run alongside
				// the battle animation.
				CreoAnim.squeeze(1, 0.8f, animation.mDefendingBattleSprite, null);
				break;
			case PUSH_AWAY:
				CreoAnim.push(false, false,0.8f, animation.mDefendingBattleSprite,null);
				break;
			case PUSH_SCREEN_IN:
				CreoAnim.pushScreen(true, 0.8f, animation.mDefendingBattleSprite,null);
				break;
			default:
				break;
			
			}
		}
		animation.mDefendingBattleSprite.addActor(image);
		image.toFront();
		// The outer listener is only notified through the completion listener, after the battle
		// animation ends.
		StandardAnimation.getBattleAnimation(animation).play(StandardAnimation.getRepeat(animation), new StandardCompletionListener(this, listener));
	}
}
