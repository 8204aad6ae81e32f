/*
 * Prepares the next port turn. It lowers CaptureAnimation's remaining port count by one, shows the
 * port image again and reattaches the input listener to the group so the next touch is handled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;

public class CaptureRestoreTask implements Runnable {
	private final AnimatedImage portImage;
	private final Group group;
	private final InputListener inputListener;

	public CaptureRestoreTask(AnimatedImage animatedImage, Group group, InputListener inputListener) {
		this.portImage = animatedImage;
		this.group = group;
		this.inputListener = inputListener;
	}

	@Override
	public void run() {
		// For example, a remaining count of 2 becomes 1; this count is what the finish paths test
		// against zero.
		CaptureAnimation.setRemainingPorts(CaptureAnimation.getRemainingPorts() - 1);
		this.portImage.setVisible(true);
		this.group.addListener(this.inputListener);
	}
}
