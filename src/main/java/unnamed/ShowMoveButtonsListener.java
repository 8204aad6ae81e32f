/*
 * A status listener whose onFinish shows the battle move buttons for the stored creo, with the
 * stored touch listener receiving the chosen move. This lets the move menu open only after another
 * step reports that it has finished.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.BattleScene;

public class ShowMoveButtonsListener extends OnStatusUpdateListener {
    final BattleScene scene;
    private final Creo creo;
    private final OnTouchListener listener;

    public ShowMoveButtonsListener(final BattleScene scene0, final Creo creo, final OnTouchListener listener) {
        super();
        this.scene = scene0;
        this.creo = creo;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        this.scene.showBattleMoveMenuButtons(this.creo, this.listener);
    }
}
