/*
 * When finished, copies the save manager's NEW_GAME value into the cloud button's mNewGame. It
 * then calls updateLoadState, so the refresh sees the copied value.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;

public class CloudLoadNewGameListener extends OnStatusUpdateListener {
	final CloudLoadButton cloudButton;

	public CloudLoadNewGameListener(CloudLoadButton cloudButton) {
		this.cloudButton = cloudButton;
	}

	public void onFinish() {
		this.cloudButton.mNewGame = this.cloudButton.mContext.mSaveManager.NEW_GAME;
		CloudLoadButton.callSuperActivate(this.cloudButton);
	}
}
