package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Receives the answer to the retreat question. It hides the select box and passes the answer on to
 * RetreatConfirmListener.
 */
public class RetreatTouchListener extends OnTouchListener {
    final BattleScene battleScene;

    public RetreatTouchListener(BattleScene scene) {
        this.battleScene = scene;
    }

    @Override
    public void onTouchReleased(int result) {
        BattleScene.getContext(this.battleScene).mSceneManager.mNotificationScene.hideSelectBox(new RetreatConfirmListener(this, result));
    }
}
