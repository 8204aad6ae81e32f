/*
 * Last post-turn step: the fainted flags and the opponent's pick are cleared, so nothing carries
 * over into the next turn, which Phase2Handler starts once this step resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2EndItem extends TimeLineItem {
    final Phase2 phase;

    public Phase2EndItem(Phase2 phase) {
        this.phase = phase;
    }

    @Override
    public void procedure() {
        this.phase.mPlayerPartyFainted = false;
        this.phase.mOpponentPartyFainted = false;
        this.phase.mOpponentCreoChoice = null;
        this.phase.mPhaseSequence.unpauseTimeline();
    }
}
