/*
 * Post-turn step that looks at one side's party: when no Creo in it has HP left (empty slots are
 * skipped), that side's fainted flag is set on the Phase2.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2PartyItem extends TimeLineItem {
    final Phase2 phase;
    private final Creo[] party;
    private final boolean player;

    public Phase2PartyItem(Phase2 phase, Creo[] party, boolean player) {
        this.phase = phase;
        this.party = party;
        this.player = player;
    }

    @Override
    public void procedure() {
        boolean allFainted = true;
        if (this.party != null) {
            for (Creo creo : this.party) {
                if (creo != null && creo.mCurrentHP > 0) {
                    allFainted = false;
                    break;
                }
            }
        }
        if (this.player) {
            this.phase.mPlayerPartyFainted = allFainted;
        } else {
            this.phase.mOpponentPartyFainted = allFainted;
        }
        this.phase.mPhaseSequence.unpauseTimeline();
    }
}
