/*
 * Brings the battle menu box forward and slides it in, after hiding whichever other panel is
 * showing. The stored status listener is handed to showBoxY.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;

public class ShowMenuBoxRunnable implements Runnable {
    final BattleScene scene;
    private final OnStatusUpdateListener listener;

    public ShowMenuBoxRunnable(final BattleScene scene0, final OnStatusUpdateListener listener) {
        this.scene = scene0;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.scene.mMenuBox.toFront();
        // Only one hide runs: a visible move box takes precedence over the base text overlay.
        if (this.scene.mMoveBox.isVisible()) {
            this.scene.hideBattleMoveText();
        } else if (this.scene.hasOverlay()) {
            this.scene.hideBaseText(true);
        }
        this.scene.mMenuBox.showBoxY(this.listener);
    }
}
