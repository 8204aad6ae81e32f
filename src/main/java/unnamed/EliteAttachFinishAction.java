/*
 * Runs when the elite background has faded in: its animated foreground is restarted, so the loop
 * begins from its first frame once it is fully shown. The notification scene stays hidden until
 * the background is detached.
 */
package unnamed;

import dratalor.evocreo.sprite.Battle.Background.EliteBackground;
import dratalor.evocreo.sprite.Battle.Background.EliteBackgroundManager;

public class EliteAttachFinishAction implements Runnable {
    final EliteBackgroundManager manager;

    public EliteAttachFinishAction(EliteBackgroundManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        EliteBackground background = EliteBackgroundManager.getAttachedEliteBackground(this.manager);
        if (background != null && background.getForeground() != null) {
            background.reset();
        }
    }
}
