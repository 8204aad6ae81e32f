/*
 * Passes onFinish on to the wrapped listener when one is given; with a null listener the call does
 * nothing. The stored animation is never read here.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.MoveAnim.StandardCreoAnimation;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class StandardCreoFinishListener extends OnStatusUpdateListener {

	final StandardCreoAnimation animation;
	private final OnStatusUpdateListener listener;

	public StandardCreoFinishListener(StandardCreoAnimation standardCreoAnimation, OnStatusUpdateListener listener) {
		this.animation = standardCreoAnimation;
		this.listener = listener;
	}
	@Override
	public void onFinish() {
		if(listener != null){
			listener.onFinish();
		}
	}
}
