/*
 * A menu button tied to a CloudLoadButton. Activation runs the base MenuButton behaviour first,
 * then calls mGoogleLogger.logIn with the cloud button's gplus button and scene, false, and a
 * CloudLoginCallback that receives the outcome.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.Special.CloudLoadButton;

public class CloudLoginButton extends MenuButton {
	final CloudLoadButton cloudButton;

	public CloudLoginButton(CloudLoadButton cloudButton, ButtonStyle style, EvoCreoMain main) {
		super(style, main);
		this.cloudButton = cloudButton;
	}

	public void onActivate() {
		super.onActivate();
		this.mMainContext.mGoogleLogger.logIn(CloudLoadButton.getGplusButton(this.cloudButton), this.cloudButton.mScene, this.mMainContext, false, new CloudLoginCallback(this));
	}
}
