/*
 * Handles a release on the main-menu select box: it hides the select box, then the text box, and
 * hands the response code to ExitStatusListener.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.MainMenuScene;

public class MainMenuTouchListener extends OnTouchListener {
    final MainMenuScene mainMenuScene;

    public MainMenuTouchListener(MainMenuScene mainMenuScene) {
        this.mainMenuScene = mainMenuScene;
    }

    @Override
    public void onTouchReleased(final int response) {
        MainMenuScene.getMainContext(this.mainMenuScene).mSceneManager.mNotificationScene.hideSelectBox(null);
        // The response is acted on only after the text-box hide reports finish.
        MainMenuScene.getMainContext(this.mainMenuScene).mSceneManager.mNotificationScene.hideTextBox(true, new ExitStatusListener(this, response));
    }
}
