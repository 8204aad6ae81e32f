/*
 * Post-turn step that settles the turn's result. In multiplayer, if the opponent's Creo is still
 * down, the step waits for the other player's replacement (Phase2WaitItem, blocking). Otherwise
 * the battle result of this turn is cleared for the next one and the timeline resumes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2ResultItem extends TimeLineItem {
    final Phase2 phase;

    public Phase2ResultItem(Phase2 phase) {
        this.phase = phase;
    }

    @Override
    public void procedure() {
        BattleScene scene = Phase2.getScene(this.phase);
        if (scene.isMultiplayer()) {
            Phase2.createWaitItem(this.phase, scene.getOpponentCreoSprite().getCreo().mCurrentHP <= 0).procedure();
            return;
        }
        if (scene.getBattleResult() != null) {
            scene.getBattleResult().clear();
        }
        this.phase.mPhaseSequence.unpauseTimeline();
    }
}
