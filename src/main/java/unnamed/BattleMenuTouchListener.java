package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.BattleScene;

/**
 * Receives a battle menu choice. It hides the select box and passes the choice to
 * BattleMenuFinishListener, which acts only after hiding has finished.
 */
public class BattleMenuTouchListener extends OnTouchListener {
    final BattleScene battleScene;

    public BattleMenuTouchListener(BattleScene scene) {
        this.battleScene = scene;
    }

    @Override
    public void onTouchReleased(int choice) {
        BattleScene.getContext(this.battleScene).mSceneManager.mNotificationScene.hideSelectBox(new BattleMenuFinishListener(this, choice));
    }
}
