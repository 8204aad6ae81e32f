/*
 * Runnable that ends the opponent panel's reveal by asking the panel to hide itself, passing 4.0
 * to hidePanel.
 */
package unnamed;

import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;

public class OpponentPanelRevealEnd implements Runnable {
    final CreoOpponentInfoPanel panel;

    public OpponentPanelRevealEnd(final CreoOpponentInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() {
        panel.hidePanel(4.0f);
    }
}
