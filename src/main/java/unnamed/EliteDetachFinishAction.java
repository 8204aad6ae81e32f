/*
 * Runs when the elite background has faded out: it and its foreground are taken off the battle
 * scene, and the notification scene is shown again.
 */
package unnamed;

import dratalor.evocreo.sprite.Battle.Background.EliteBackground;
import dratalor.evocreo.sprite.Battle.Background.EliteBackgroundManager;

public class EliteDetachFinishAction implements Runnable {
    final EliteBackgroundManager manager;

    public EliteDetachFinishAction(EliteBackgroundManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        EliteBackground background = EliteBackgroundManager.getAttachedEliteBackground(this.manager);
        if (background != null) {
            background.remove();
            if (background.getForeground() != null) {
                background.getForeground().remove();
            }
        }
        EliteBackgroundManager.getContext(this.manager).mSceneManager.mNotificationScene.setVisible(true);
    }
}
