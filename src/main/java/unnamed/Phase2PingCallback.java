/*
 * Runs on the render thread once the other player's replacement Creo (mOpponentCreoChoice) is
 * known: the waiting text goes, the Creo is summoned in place of the fainted one, and the Phase2
 * timeline resumes after the switch.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase2;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class Phase2PingCallback implements Runnable {
    final Phase2 phase;

    public Phase2PingCallback(Phase2 phase) {
        this.phase = phase;
    }

    @Override
    public void run() {
        BattleScene scene = Phase2.getScene(this.phase);
        scene.hideBaseText(false);
        new SwitchCreoItem(2, scene.getOpponentCreoSprite().getCreo(), this.phase.mOpponentCreoChoice, false, Phase2.isPlayerTurn(this.phase), Phase2.getContext(this.phase), new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                phase.mPhaseSequence.unpauseTimeline();
            }
        }).procedure();
    }
}
