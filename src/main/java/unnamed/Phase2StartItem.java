/*
 * Post-turn step that decides whether the battle is over. A party with no Creo left loses: the
 * Phase2 timeline is dropped and Phase3 plays the outcome, the player's defeat taking precedence
 * when both sides are out. Otherwise the info panels are refreshed and the checks go on.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.Phase2;
import dratalor.evocreo.sequences.Battle.Phase3;

public class Phase2StartItem extends TimeLineItem {
    final Phase2 phase;

    public Phase2StartItem(Phase2 phase) {
        this.phase = phase;
    }

    @Override
    public void procedure() {
        if (this.phase.mPlayerPartyFainted || this.phase.mOpponentPartyFainted) {
            this.phase.mPhaseSequence.deleteTimeline();
            OnStatusUpdateListener listener = Phase2.getListener(this.phase);
            if (listener != null) {
                listener.onFinish();
            }
            new Phase3(!this.phase.mPlayerPartyFainted, Phase2.getContext(this.phase));
            return;
        }
        BattleScene scene = Phase2.getScene(this.phase);
        if (scene.getPlayerCreoInfoSprite() != null) {
            scene.getPlayerCreoInfoSprite().updateCreoInfo();
        }
        if (scene.getOpponentCreoInfoSprite() != null) {
            scene.getOpponentCreoInfoSprite().updateCreoInfo();
        }
        this.phase.mPhaseSequence.unpauseTimeline();
    }
}
