/*
 * First step of a Google sign-in chain: when its own status update finishes, it blocks the main
 * object's life-cycle handling and starts the facade's Google login. Every setting goes on to a
 * GoogleLoginStatusHandler, which carries the button, the text-box flags and the caller's listener
 * to later steps.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.util.multiplayer.GoogleLogger;

public class GoogleLoginListener2 extends OnStatusUpdateListener {
    final GoogleLogger logger;
    private final EvoCreoMain main;
    private final MenuButton button;
    private final boolean hideTextBox;
    private final boolean hideAnimated;
    private final OnStatusUpdateListener listener;

    public GoogleLoginListener2(GoogleLogger logger, EvoCreoMain main, MenuButton button, boolean hideTextBox, boolean hideAnimated, OnStatusUpdateListener listener) {
        this.logger = logger;
        this.main = main;
        this.button = button;
        this.hideTextBox = hideTextBox;
        this.hideAnimated = hideAnimated;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // Set before the login starts; GoogleLoginStatusHandler.onSuccess sets it back to false.
        this.main.mDisableLifeCycle = true;
        this.main.mFacade.googleLogin(new GoogleLoginStatusHandler(this, this.main, this.button, this.hideTextBox, this.hideAnimated, this.listener));
    }
}
