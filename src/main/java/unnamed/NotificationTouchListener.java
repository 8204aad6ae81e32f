/*
 * Handles a choice from the notification select box. It hides the select box, then closes the text
 * box with a TextBoxCloseListener that carries the chosen index.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.WorldScene;

public class NotificationTouchListener extends OnTouchListener {

    final WorldScene scene;

    public NotificationTouchListener(WorldScene scene) {
        this.scene = scene;
    }

    public void onTouchReleased(int selection) {
        WorldScene.getContext(scene).mSceneManager.mNotificationScene.hideSelectBox(null);
        WorldScene.getContext(scene).mSceneManager.mNotificationScene.hideTextBox(true, new TextBoxCloseListener(this, selection));
    }
}
