/*
 * The game's Google sign-in flow on Android. The sign-in itself runs through the facade
 * (googleLogin) and the launcher's GameHelper, which reports back to the facade's login status.
 */
package dratalor.evocreoFree.main.android;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.util.multiplayer.GoogleLogger;

public class GoogleLogin extends GoogleLogger {

	public GoogleLogin(MyScene sceneToTrace, EvoCreoMain context, AndroidLauncher launcher) {
	}
}
