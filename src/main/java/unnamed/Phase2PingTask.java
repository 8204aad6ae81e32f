/*
 * Repeating task (once a second on async thread 3) of the Phase2 ping loop. Each tick counts one
 * ping and asks the facade for the other player's replacement Creo. Once it has come, it is kept as
 * mOpponentCreoChoice, the task stops and the callback runs on the render thread. A cancelled
 * match stops the task; waiting past the turn timer plus the disqualify margin ends the battle
 * through MultiplayerMethods.errorEncounteredBattle.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import java.util.TimerTask;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2PingTask extends TimerTask {
    final Phase2 phase;
    private final Runnable callback;

    public Phase2PingTask(Phase2 phase, Runnable callback) {
        this.phase = phase;
        this.callback = callback;
    }

    @Override
    public void run() {
        EvoCreoMain context = Phase2.getContext(this.phase);
        if (context.mFacade.isCancel()) {
            cancel();
            return;
        }
        Phase2.setNumberOfPings(this.phase, Phase2.getNumberOfPings(this.phase) + 1);
        Creo choice = context.mFacade.getCreoSwitch();
        if (choice != null) {
            this.phase.mOpponentCreoChoice = choice;
            cancel();
            Gdx.app.postRunnable(this.callback);
        } else if (Phase2.getNumberOfPings(this.phase) >= Phase2.getScene(this.phase).mMultiplayerTimer + BattleScene.MULTIPLAYER_TIMER_DISQUALIFY) {
            cancel();
            MultiplayerMethods.errorEncounteredBattle(true, context);
        }
    }
}
