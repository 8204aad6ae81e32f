/*
 * Last step of the Google sign-in chain, handed to the save manager's multiplayer load by
 * PostLoginTask. When loading finishes it can hide the world text box, then clears the facade's
 * login status and forwards completion to the caller's listener. On failure it falls back to
 * GoogleLogger's shared failure handling.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.util.multiplayer.GoogleLogger;

class MultiplayerLoadListener extends OnStatusUpdateListener {
    final PostLoginTask outer;
    private final boolean hideTextBox;
    private final EvoCreoMain main;
    private final boolean hideAnimated;
    private final OnStatusUpdateListener listener;

    MultiplayerLoadListener(PostLoginTask postLoginTask, boolean hideTextBox, EvoCreoMain main, boolean hideAnimated, OnStatusUpdateListener listener, MenuButton button) {
        this.outer = postLoginTask;
        this.hideTextBox = hideTextBox;
        this.main = main;
        this.hideAnimated = hideAnimated;
        this.listener = listener;
        this.button = button;
    }

    private final MenuButton button;

    @Override
    public void onFinish() {
        if (this.hideTextBox) {
            this.main.mSceneManager.mNotificationScene.hideWorldTextBox(false, false, this.hideAnimated, null);
        }

        this.main.mFacade.setLoginStatus(null);
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }

    @Override
    public void onFailure() {
        // outer.outer.outer walks from PostLoginTask through GoogleLoginStatusHandler to
        // GoogleLoginListener2 to reach the logger the chain was built with.
        GoogleLogger.handleLoginFailure(this.outer.outer.outer.logger, this.button, this.main);
    }
}
