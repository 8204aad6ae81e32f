/*
 * Runnable that sets the notification scene's base text to the localized multiplayer login-failed
 * message, looked up when it runs rather than when it is built.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.multiplayer.GoogleLogger;

public class LoginFailedTextTask implements Runnable {
    final GoogleLogger logger;
    private final EvoCreoMain main;

    public LoginFailedTextTask(GoogleLogger googleLogger, EvoCreoMain main) {
        this.logger = googleLogger;
        this.main = main;
    }

    @Override
    public void run() {
        this.main.mSceneManager.mNotificationScene.setBaseText(this.main.mLanguageManager.getString("MultiplayerLoginFailed"));
    }
}
