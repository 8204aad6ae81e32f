/*
 * Each time the timer fires, posts a BlastFrameRunnable to the application thread, carrying this
 * task, the played animation time and the status listener. The frame work therefore runs on the
 * application thread instead of the timer's thread.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.animation.Battle.MoveAnim.BlastAnimation;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class BlastTimerTask extends Timer.Task {
	final BlastAnimation owner;
	private final float duration;
	private final OnStatusUpdateListener statusListener;
	/**
	 * The counters start at zero and no code in this class changes them; being package-visible,
	 * they can be shared with the runnable that receives this task.
	 */
	int tick = 0;
	int regionIndex = 0;
	int elapsedTicks = 0;
	Timer.Task selfTask = this;

	public BlastTimerTask(BlastAnimation blastAnimation, float playedAnimationTime, OnStatusUpdateListener onStatusUpdateListener) {
		this.owner = blastAnimation;
		this.duration = playedAnimationTime;
		this.statusListener = onStatusUpdateListener;
	}

	@Override
	public void run() {
		Gdx.app.postRunnable(new BlastFrameRunnable(this, this.duration, this.statusListener));
	}
}
