/*
 * Runs when the login call finishes. It notifies the cloud button's load listener, only if one is
 * set, and then always calls onLogIn on the cloud button itself.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;

class CloudLoginCallback extends OnStatusUpdateListener {
	final CloudLoginButton loginButton;

	CloudLoginCallback(CloudLoginButton loginButton) {
		this.loginButton = loginButton;
	}

	public void onFinish() {
		if(CloudLoadButton.getLoadButtonListener(this.loginButton.cloudButton) != null) {
			CloudLoadButton.getLoadButtonListener(this.loginButton.cloudButton).onLogIn();
		}

		this.loginButton.cloudButton.onLogIn();
	}
}
