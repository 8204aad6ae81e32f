/*
 * When a status sequence finishes, opens the select box and hands it the stored touch listener.
 * The box belongs to the scene manager's notification scene, which is reached through the given
 * scene's context.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;

public class ShowSelectBoxListener extends OnStatusUpdateListener {
    final NotificationScene scene;
    private final OnTouchListener listener;

    public ShowSelectBoxListener(NotificationScene scene, OnTouchListener listener) {
        this.scene = scene;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The box is shown on the scene manager's notification scene, which need not be the stored
        // scene itself.
        NotificationScene.getContext(this.scene).mSceneManager.mNotificationScene.showSelectBox(this.listener);
    }
}
