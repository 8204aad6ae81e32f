/*
 * Runs after the text box has closed and acts on the selection index passed in by
 * NotificationTouchListener.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldScene;

class TextBoxCloseListener extends OnStatusUpdateListener {

    private final int option;
    final NotificationTouchListener touchListener;

    TextBoxCloseListener(NotificationTouchListener notificationTouchListener, int selection) {
        touchListener = notificationTouchListener;
        option = selection;
    }

    public void onFinish() {
        // A selection of 0 re-enables the world back button and resets its UI scene. A selection
        // of 1 disables the options scene's touch and starts MainMenuLoadSequence with flags true,
        // false, true, true. Any other value does nothing.
        switch (option) {
            case 0:
                touchListener.scene.enableBackButton();
                touchListener.scene.getUIController().resetUIScene();
                return;
            case 1:
                WorldScene.getContext(touchListener.scene).mSceneManager.mWorldOptionScene.disableTouch();
                new MainMenuLoadSequence(this, WorldScene.getContext(touchListener.scene).mSceneManager.mMainMenuScene, WorldScene.getContext(touchListener.scene), true, false, true, true);
                return;
            default:
                
        }
    }
}
