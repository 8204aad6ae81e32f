/*
 * Counts down the player's turn time, once per unpaused run, on the scene's label. When the time
 * runs out, it picks a DESPERATE_STRIKE attack for the player, starts the turn timer and sends
 * that action through the facade. Setting mMatchTimerPause freezes both the label and the counter.
 */
package unnamed;

import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.util.JSONObjectStringConverter;

import java.util.TimerTask;

public class TurnTimeoutTask extends TimerTask {
    final BattleScene scene;

    public TurnTimeoutTask(final BattleScene scene0) {
        this.scene = scene0;
    }

    @Override
    public void run() {
        if (!this.scene.mMatchTimerPause) {
            // The label shows mMultiplayerTimer minus the ping count, never below 0. For example,
            // 30 and 32 shows 0.
            BattleScene.getTimerLabel(this.scene).setText(Integer.toString((scene.mMultiplayerTimer - scene.mNumberOfPings >= 0) ? (scene.mMultiplayerTimer - scene.mNumberOfPings) : 0));
            try {
                if (scene.mNumberOfPings >= scene.mMultiplayerTimer) {
                    // Pausing first ensures the timeout action is built only once, because later
                    // runs skip the whole body.
                    scene.mMatchTimerPause = true;
                    scene.mPlayerAction = new UserAction(scene.getPlayerCreoSprite().getCreo()).setAttack(EMove_ID.DESPERATE_STRIKE, BattleScene.getPlayerSprite(this.scene).getCreo(), BattleScene.getContext(this.scene));
                    scene.startTurnTimer();
                    BattleScene.getContext(this.scene).mFacade.setPlayerAction(JSONObjectStringConverter.objectToString(scene.mPlayerAction));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The counter is the scene's shared mNumberOfPings. It advances on every unpaused run,
            // including the run that triggered the timeout.
            scene.mNumberOfPings++;
        }
    }
}
