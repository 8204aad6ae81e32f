/*
 * Runs after a successful Google login, posted by GoogleLoginStatusHandler. It saves options,
 * stores the Google user name in the save manager, runs the main object's own login step and loads
 * cloud options without a callback. Last it starts the multiplayer load, whose
 * MultiplayerLoadListener finishes the chain. Only that load reports back, so the caller's
 * listener hears nothing until it ends.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;

class PostLoginTask implements Runnable {
    final GoogleLoginStatusHandler outer;
    private final EvoCreoMain main;
    private final boolean hideTextBox;
    private final boolean hideAnimated;
    private final OnStatusUpdateListener listener;
    private final MenuButton button;

    PostLoginTask(final GoogleLoginStatusHandler googleLoginStatusHandler, final EvoCreoMain main, final boolean hideTextBox, final boolean hideAnimated, final OnStatusUpdateListener listener, final MenuButton button) {
        this.outer = googleLoginStatusHandler;
        this.main = main;
        this.hideTextBox = hideTextBox;
        this.hideAnimated = hideAnimated;
        this.listener = listener;
        this.button = button;
    }

    @Override
    public void run() {
        this.main.mSaveManager.OptionSave();
        this.main.mSaveManager.mUserName = this.main.mFacade.getGoogleUserName();
        this.main.dratalorGoogleLogin();
        this.main.mSaveManager.CloudOptionLoad(null);
        this.main.mSaveManager.multiplayerLoad(new MultiplayerLoadListener(this, this.hideTextBox, this.main, this.hideAnimated, this.listener, this.button));
    }
}
