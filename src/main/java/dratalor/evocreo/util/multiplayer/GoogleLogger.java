/*
 * Runs the Google sign-in from the game's menus. logIn shows the sign-in text and then asks the
 * facade to sign in (GoogleLoginListener2). On success the options are saved, the player name is
 * taken from Google, the cloud options and multiplayer data are loaded, the text box is hidden and
 * the caller's listener finishes (GoogleLoginStatusHandler, PostLoginTask, MultiplayerLoadListener).
 * On failure handleLoginFailure frees the button and shows the login-failed text.
 */
package dratalor.evocreo.util.multiplayer;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.MyScene;

import unnamed.GoogleLoginListener2;
import unnamed.LoginFailedTextTask;

public class GoogleLogger {

    private static final float SIGN_IN_TEXT_DELAY = 0.5f;

    /**
     * Signs the player in. The button, if given, is disabled until the sign-in fails; pRemove is
     * handed to the text box when it is hidden after a sign-in.
     */
    public void logIn(MenuButton pButton, MyScene pScene, EvoCreoMain pMain, boolean pRemove, OnStatusUpdateListener pListener) {
        if (pButton != null) {
            pButton.disableButton();
        }
        pMain.mSceneManager.mNotificationScene.setBaseDelayText(pMain.mLanguageManager.getString("LogIn") + "...", SIGN_IN_TEXT_DELAY, false,
                new GoogleLoginListener2(this, pMain, pButton, true, pRemove, pListener));
    }

    public static void handleLoginFailure(GoogleLogger pLogger, MenuButton pButton, EvoCreoMain pMain) {
        pLogger.handleLoginFailure(pButton, pMain);
    }

    private void handleLoginFailure(MenuButton pButton, EvoCreoMain pMain) {
        pMain.mDisableLifeCycle = false;
        pMain.mFacade.setLoginStatus(null);
        if (pButton != null) {
            pButton.enableButton();
        }
        Gdx.app.postRunnable(new LoginFailedTextTask(this, pMain));
    }
}
