/*
 * Polls the opponent's action in a multiplayer battle on a java.util.Timer thread and starts the
 * turn once both actions are known. Each run posts a WaitingTextUpdater to the render thread. It
 * then resolves the turn, keeps waiting, or ends the battle with an error. Each waiting run adds
 * one to the scene's shared mNumberOfPings counter, which the countdown text also reads. The host
 * computes the result and publishes it through the facade, and the other side waits until that
 * result appears. Setting the scene's timer-running flag stops later runs, and every cancel clears
 * the scene's turn task reference.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.util.JSONObjectStringConverter;

import java.util.TimerTask;

public class BattleTurnPollTask extends TimerTask {
    final BattleScene scene;

    public BattleTurnPollTask(final BattleScene scene0) {
        super();
        this.scene = scene0;
    }

    @Override
    public void run() {
        // Once a turn has started or the facade reports cancellation, the task cancels itself.
        // After that there are no more pings, text updates or turn starts.
        if (BattleScene.isTimerRunning(this.scene) || BattleScene.getContext(this.scene).mFacade.isCancel()) {
            this.cancel();
        } else {
            // The text update is posted rather than done here because this method runs on the
            // timer thread, not on the libGDX render thread.
            Gdx.app.postRunnable(new WaitingTextUpdater(this));
            // The opponent gets 60 pings past the turn timer before the battle fails with an error.
            if (this.scene.mNumberOfPings < this.scene.mMultiplayerTimer + 60) {
                final UserAction opponentActionJSON = BattleScene.getContext(this.scene).mFacade.getOpponentAction();
                // The turn resolves only when the local action is chosen and the opponent's action
                // has arrived with a type. Otherwise the run falls through and counts one more
                // ping.
                if (this.scene.mPlayerAction != null && opponentActionJSON != null && opponentActionJSON.getActionType() != null) {
                    // On the host, both actions run locally with perspective false. The serialised
                    // result goes to the facade for the other side, and then Phase1 starts. The
                    // return skips the ping increment, because the turn is now under way.
                    if (BattleScene.getContext(this.scene).mFacade.isHost()) {
                        BattleScene.setTimerRunning(this.scene, true);
                        BattleScene.getResult(this.scene).setPerspective(false);
                        BattleScene.getResult(this.scene).runActions(this.scene.mPlayerAction, opponentActionJSON, BattleScene.getContext(this.scene));
                        BattleScene.getContext(this.scene).mFacade.setBattleResult(JSONObjectStringConverter.objectToString(BattleScene.getResult(this.scene)));
                        new Phase1(this.scene.mPlayerAction, opponentActionJSON, true, BattleScene.getContext(this.scene));
                        if (this.scene.mPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
                            BattleScene.getContext(this.scene).mSceneManager.mBattleScene.hideBaseText(true);
                        }
                        return;
                    } else {
                        // On the guest, the result comes from the facade. A null result means the
                        // host has not posted it yet, so this run only counts a ping and the next
                        // run asks again.
                        BattleScene.setResult(this.scene, BattleScene.getContext(this.scene).mFacade.getBattleResult());
                        if (BattleScene.getResult(this.scene) != null) {
                            BattleScene.setTimerRunning(this.scene, true);
                            // On this side, an attacking creo's move timer is updated here, before
                            // Phase1 runs. The host path does not do this.
                            if (this.scene.mPlayerAction.getActionType().equals(EActionType.ATTACK)) {
                                CreoMethodsMove.updateMoveTimer(this.scene.mPlayerAction.getCreo(), BattleScene.getContext(this.scene));
                            }
                            // The guest applies the shared result with perspective true, while the
                            // host applies it with false.
                            BattleScene.getResult(this.scene).setPerspective(true);
                            new Phase1(this.scene.mPlayerAction, opponentActionJSON, true, BattleScene.getContext(this.scene));
                            if (this.scene.mPlayerAction.getActionType().equals(EActionType.MONSTER_SWITCH)) {
                                BattleScene.getContext(this.scene).mSceneManager.mBattleScene.hideBaseText(true);
                            }
                            return;
                        }
                    }
                }
            } else if (this.scene.mNumberOfPings >= this.scene.mMultiplayerTimer + 60) {
                // Setting the flag first makes any WaitingTextUpdater that is already queued skip
                // its text update.
                BattleScene.setTimerRunning(this.scene, true);
                MultiplayerMethods.errorEncounteredBattle(true, BattleScene.getContext(this.scene));
                this.cancel();
                return;
            }
            // This line is reached only when no turn started during this run. For example, with
            // mMultiplayerTimer at 30, polling continues until the count reaches 90.
            scene.mNumberOfPings++;

        }
    }

    @Override
    public boolean cancel() {
        // Clearing the scene's reference here means that every path ending the task also detaches
        // it from the scene.
        BattleScene.setTurnTimerTask(this.scene, null);
        return super.cancel();
    }
}
