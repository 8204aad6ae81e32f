/*
 * Last step of the scale-back sequence. It turns the parent listener's sprite to face down and
 * then calls onFinish on the listener, skipping the call when the listener is null.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class OverWorldDirectionRunnable
implements Runnable {

	// Attributes
	final OverWorldScaleListener parent; // Finalized
	private final OnStatusUpdateListener listener; // Finalized

	// Constructors
	OverWorldDirectionRunnable(OverWorldScaleListener parent, OnStatusUpdateListener listener) {
		this.parent = parent;
		this.listener = listener;
	}

	@Override
	public void run() {
		this.parent.sprite.setDirection(EDirections.DOWN);
		if (this.listener != null) {
			this.listener.onFinish();
		}
	}
}
