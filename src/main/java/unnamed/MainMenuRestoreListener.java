/*
 * Completion callback that gives the main menu scene its input back: it re-enables touch and
 * clears the overlay with flag false. It targets the main menu, not whichever scene is current.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class MainMenuRestoreListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    public MainMenuRestoreListener(NotificationScene notificationScene) {
        this.notificationScene = notificationScene;
    }

    public void onFinish() {
        NotificationScene.getContext(this.notificationScene).mSceneManager.mMainMenuScene.enableTouch();
        NotificationScene.getContext(this.notificationScene).mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
    }
}
