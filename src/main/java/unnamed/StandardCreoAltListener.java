/*
 * When the alt procedure is called, runs the defender effect chosen by the creo anim and hands it
 * listener, so the caller is notified when that effect ends. With no effect, or an unhandled one,
 * listener is finished at once.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.MoveAnim.StandardCreoAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class StandardCreoAltListener extends OnStatusUpdateListener {

	final StandardCreoAnimation animation;
	private final OnStatusUpdateListener listener;

	public StandardCreoAltListener(StandardCreoAnimation standardCreoAnimation, OnStatusUpdateListener listener) {
		this.animation = standardCreoAnimation;
		this.listener = listener;
	}
	
	@Override
	public void onAltProcedure() {
			if(StandardCreoAnimation.getCreoAnim(animation) != null){
				switch(StandardCreoAnimation.getCreoAnim(animation)){
				case SQUEEZE:
					CreoAnim.squeeze(1, 0.8f, animation.mDefendingBattleSprite, listener);
					break;
				case PUSH_AWAY:
					CreoAnim.push(false, false,0.8f, animation.mDefendingBattleSprite,listener);
					break;
				case PUSH_SCREEN_IN:
					CreoAnim.pushScreen(true, 0.8f, animation.mDefendingBattleSprite,listener);
					break;
				default:
					// These direct calls have no null check, so listener must not be null whenever
					// no effect runs.
					listener.onFinish();
					break;
				
				}
			}else{
				listener.onFinish();
			}
	}
}
