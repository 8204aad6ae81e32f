/*
 * When a selection is released, hides the select box with no callback and then hides the text box.
 * The chosen index goes to a LoadButtonHideCallback, which acts on it after the hide.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.menu.Button.Special.LoadButton;

public class LoadButtonTouchListener extends OnTouchListener {
	final LoadButton loadButton;

	public LoadButtonTouchListener(LoadButton loadButton) {
		this.loadButton = loadButton;
	}

	public void onTouchReleased(int choice) {
		this.loadButton.mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
		this.loadButton.mContext.mSceneManager.mNotificationScene.hideTextBox(true, new LoadButtonHideCallback(this, choice));
	}
}
