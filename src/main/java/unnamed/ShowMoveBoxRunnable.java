/*
 * Opens the move list. It brings the move box to the front and hides the base menu buttons if the
 * menu box is visible, or else the text overlay. It then fills the box with the creo's moves,
 * wired to the given touch listener.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.BattleScene;

public class ShowMoveBoxRunnable implements Runnable {
    final BattleScene scene;
    private final Creo creo;
    private final OnTouchListener listener;

    public ShowMoveBoxRunnable(final BattleScene scene0, final Creo creo, final OnTouchListener listener) {
        this.scene = scene0;
        this.creo = creo;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.scene.mMoveBox.toFront();
        if (this.scene.mMenuBox.isVisible()) {
            this.scene.hideBattleBaseMenuButtons();
        } else if (this.scene.hasOverlay()) {
            this.scene.hideBaseText(true);
        }
        // The moves are set before showBoxY, so the box slides in already filled for this creo.
        BattleScene.setMovesOf(this.scene, this.creo, this.listener);
        this.scene.mMoveBox.showBoxY();
    }
}
