/*
 * Runnable that asks the player info panel to hide itself, passing 4.0 to hidePanel.
 */
package unnamed;

import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

public class PlayerPanelHideTask implements Runnable {
    final CreoPlayerInfoPanel panel;

    public PlayerPanelHideTask(final CreoPlayerInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.hidePanel(4.0f);
    }
}
