/*
 * Called once the panel has dropped the buttons of conditions the Creo no longer has; it lays out
 * the buttons of the conditions it has now.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class ConditionsUpdateListener extends OnStatusUpdateListener {
    final CreoBaseInfoPanel panel;

    public ConditionsUpdateListener(CreoBaseInfoPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onFinish() {
        CreoBaseInfoPanel.layoutConditionsOf(this.panel, this.panel.mCreo);
    }
}
