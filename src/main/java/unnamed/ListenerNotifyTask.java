/*
 * Fires a listener's loop-finish callback, then its finish callback, both with a null image, and
 * then cancels itself so it acts once; a null listener makes it do nothing and it stays scheduled.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImageListener;

import java.util.TimerTask;

public class ListenerNotifyTask extends TimerTask {
	private final AnimatedImageListener listener;

	public ListenerNotifyTask(AnimatedImageListener animatedImageListener) {
		this.listener = animatedImageListener;
	}

	@Override
	public void run() {
		if (this.listener != null) {
			this.listener.onAnimationLoopFinish(null, 0, 1);
			this.listener.onAnimationFinish(null);
			cancel();
		}
	}
}
