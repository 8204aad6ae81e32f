/*
 * Called once the panel has dropped the buttons of boons the Creo no longer has; it lays out
 * the buttons of the boons it has now.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class BoonsUpdateListener extends OnStatusUpdateListener {
    final CreoBaseInfoPanel panel;

    public BoonsUpdateListener(CreoBaseInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onFinish() {
        CreoBaseInfoPanel.layoutBoonsOf(this.panel, this.panel.mCreo);
    }
}
