/*
 * When finished, builds the localized "LogIn" label, adds it to the cloud button and positions it.
 * It then adds the gplus button and applies the logged-in or logged-out state reported by
 * mFacade.getGoogleSignedIn().
 */
package unnamed;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;

public class CloudLoadLogInLabelListener extends OnStatusUpdateListener {
	final CloudLoadButton cloudButton;

	public CloudLoadLogInLabelListener(CloudLoadButton cloudButton) {
		this.cloudButton = cloudButton;
	}

	public void onFinish() {
		CloudLoadButton.setLoginText(this.cloudButton, new ShiftLabel(this.cloudButton.mContext.mLanguageManager.getString("LogIn"), this.cloudButton.labelStyle, this.cloudButton.mContext));
		this.cloudButton.addActor(CloudLoadButton.getLoginText(this.cloudButton));
		// The y position is 65% of height times scaleX, with the fraction cut off. A height of 100
		// at scale 1.0 gives 65, and at scale 0.5 gives 32 (from 32.5).
		CloudLoadButton.getLoginText(this.cloudButton).setPosition(5.0F, (int) (this.cloudButton.getHeight() * this.cloudButton.getScaleX() * 0.65F));
		CloudLoadButton.addGplusButton(this.cloudButton, this.cloudButton);
		if(!this.cloudButton.mContext.mFacade.getGoogleSignedIn()) {
			this.cloudButton.onLogOut();
		} else {
			this.cloudButton.onLogIn();
		}

	}
}
