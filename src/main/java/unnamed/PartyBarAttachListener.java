/*
 * Completion listener for the player party bar. It does nothing on start, and on finish it resumes
 * the intro timeline through the item that created it.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

class PartyBarAttachListener extends OnStatusUpdateListener {
    final PartyBarAttachItem partyItem;

    PartyBarAttachListener(PartyBarAttachItem partyBarAttachItem) {
        this.partyItem = partyBarAttachItem;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        BattleIntroSequence.getTimeLine(this.partyItem.sequence).unpauseTimeline();
    }
}
