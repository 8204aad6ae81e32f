/*
 * Runs once the selection box list has finished hiding. It clears the overlay of whichever scene
 * is current and re-enables touch on that scene.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class SelectionBoxFinishListener extends OnStatusUpdateListener {
	// Attributes
	final SelectionBoxButton parent; // Finalized

	// Constructors
	SelectionBoxFinishListener(SelectionBoxButton parent) {
		this.parent = parent;
	}

	// Listeners
	@Override
	public void onFinish() {
		this.parent.box.mContext.mSceneManager.getCurrentScene().setOverlayScreen(null, true);
		this.parent.box.mContext.mSceneManager.getCurrentScene().enableTouch();
	}
}
