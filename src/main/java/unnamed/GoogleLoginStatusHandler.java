/*
 * Receives the outcome of the Google login started by GoogleLoginListener2. On success it shows a
 * loading message, lifts the life-cycle block, tries to link the signed-in account and posts a
 * PostLoginTask to run later on the libGDX application loop. On failure it hands off to
 * GoogleLogger's shared failure handling.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.util.multiplayer.GoogleLogger;
import dratalor.evocreo.util.multiplayer.ILoginStatus;

class GoogleLoginStatusHandler implements ILoginStatus {
    /**
     * Kept so that onFailure, and later steps through their own outer fields, can reach the logger
     * held by GoogleLoginListener2.
     */
    final GoogleLoginListener2 outer;
    private final EvoCreoMain main;
    private final MenuButton button;
    private final boolean hideTextBox;
    private final boolean hideAnimated;
    private final OnStatusUpdateListener listener;

    GoogleLoginStatusHandler(GoogleLoginListener2 googleLoginListener, EvoCreoMain main, MenuButton menuButton, boolean hideTextBox, boolean hideAnimated, OnStatusUpdateListener listener) {
        this.outer = googleLoginListener;
        this.main = main;
        this.button = menuButton;
        this.hideTextBox = hideTextBox;
        this.hideAnimated = hideAnimated;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        this.main.mSceneManager.mNotificationScene.setHoldText(this.main.mLanguageManager.getString("LabelLoading") + "...");
        this.main.mDisableLifeCycle = false;

        // Linking is best effort: any exception is only logged, and the login still continues to
        // the posted task.
        try {
            EvoCreoMain.context.updatePlayFabUserName();
            EvoCreoMain.context.linkPlayFabGoogleAccount();
        } catch (Exception ignored) {
            Gdx.app.log("GoogleLogger", "Failed to link account!");
        }

        Gdx.app.postRunnable(new PostLoginTask(this, this.main, this.hideTextBox, this.hideAnimated, this.listener, this.button));
    }

    @Override
    public void onFailure() {
        GoogleLogger.handleLoginFailure(this.outer.logger, this.button, this.main);
    }
}
