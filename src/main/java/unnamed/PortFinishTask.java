/*
 * Ends a port turn without spawning bubbles or changing the bonus. It detaches the input listener,
 * then restarts the port sequence while ports remain. When none remain it sets mPortFinished and
 * removes the port image and frees it to the port pool, the same ending as
 * PortCaptureTouchListener.touchUp.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;

public class PortFinishTask implements Runnable {
	private final Group group;
	private final InputListener inputListener;
	private final AnimatedImage portImage;
	private final Pool portPool;

	public PortFinishTask(Group group, InputListener inputListener, AnimatedImage portImage, Pool portPool) {
		this.group = group;
		this.inputListener = inputListener;
		this.portImage = portImage;
		this.portPool = portPool;
	}

	@Override
	public void run() {
		this.group.removeListener(this.inputListener);
		if (CaptureAnimation.getRemainingPorts() != 0) {
			CaptureAnimation.getPortSequence().restart();
			// Returning early keeps the port image attached and out of the pool for the restarted
			// sequence.
			return;
		}
		CaptureAnimation.mPortFinished = true;
		this.portImage.remove();
		this.portPool.free(this.portImage);
	}
}
