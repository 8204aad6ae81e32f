/*
 * When finished, hides the login label and re-enables the cloud button, adding it to the menu
 * button group. The gplus button is hidden, disabled and removed from that group. mActionButton is
 * placed on mBackground and joins the group, and the world text box is hidden with both flags
 * false.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;

public class CloudLoadSwapListener extends OnStatusUpdateListener {
	final CloudLoadButton cloudButton;

	public CloudLoadSwapListener(CloudLoadButton cloudButton) {
		this.cloudButton = cloudButton;
	}

	public void onFinish() {
		CloudLoadButton.getLoginText(this.cloudButton).setVisible(false);
		this.cloudButton.mDisable = false;
		this.cloudButton.enableButton();
		this.cloudButton.mMenuButtonGroup.add(this.cloudButton);
		CloudLoadButton.getGplusButton(this.cloudButton).setVisible(false);
		CloudLoadButton.getGplusButton(this.cloudButton).disableButton();
		this.cloudButton.mMenuButtonGroup.remove(CloudLoadButton.getGplusButton(this.cloudButton));
		this.cloudButton.mBackground.addActor(this.cloudButton.mActionButton);
		this.cloudButton.mMenuButtonGroup.add(this.cloudButton.mActionButton);
		this.cloudButton.mContext.mSceneManager.mNotificationScene.hideWorldTextBox(false, false);
	}
}
