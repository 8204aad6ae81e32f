/*
 * Acts on the stored choice once the text box is hidden. Choice 1 opens the load button's new game
 * scene, and every other value does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.Button.Special.LoadButton;

class LoadButtonHideCallback extends OnStatusUpdateListener {
	final LoadButtonTouchListener touchListener;
	private final int choice;

	LoadButtonHideCallback(LoadButtonTouchListener touchListener, int choice) {
		this.touchListener = touchListener;
		this.choice = choice;
	}

	public void onFinish() {
		switch(this.choice) {
			case 1:
				LoadButton.openNewGameSceneOf(this.touchListener.loadButton);
			default:
		}
	}
}
