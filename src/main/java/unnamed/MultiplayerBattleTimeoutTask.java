/*
 * Timer task that ends a multiplayer battle when time runs out. It runs once.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

import java.util.TimerTask;

public class MultiplayerBattleTimeoutTask extends TimerTask {
    private final EvoCreoMain game;
    private final boolean notifyOpponent;

    public MultiplayerBattleTimeoutTask(EvoCreoMain game, boolean notifyOpponent) {
        this.game = game;
        this.notifyOpponent = notifyOpponent;
    }

    @Override
    public void run() {
        // The battle is finished only while a battle type is set; a null type means nothing is
        // ended.
        if (this.game.mSceneManager.mBattleScene.getBattleType() != null) {
            this.game.mSceneManager.mBattleScene.finishMultiplayer(0, true, this.notifyOpponent);
            BattleScene.mFullMultiplayerBattle = false;
        }
        // Cancelling the task keeps it from firing again even if it was scheduled to repeat.
        cancel();
    }
}
