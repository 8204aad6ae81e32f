/*
 * Multiplayer step that takes the replacement Creo the other player has sent, if it is already
 * there, and summons it through Phase2PingCallback, which resumes the timeline. When nothing has
 * arrived, a blocking sync waits for it (Phase2WaitItem) and a non-blocking one just resumes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2SyncItem extends TimeLineItem {
    final Phase2 phase;
    private final boolean blocking;

    public Phase2SyncItem(Phase2 phase, boolean blocking) {
        this.phase = phase;
        this.blocking = blocking;
    }

    @Override
    public void procedure() {
        Creo choice = Phase2.getContext(this.phase).mFacade.getCreoSwitch();
        if (choice != null) {
            this.phase.mOpponentCreoChoice = choice;
            new Phase2PingCallback(this.phase).run();
        } else if (this.blocking) {
            Phase2.createWaitItem(this.phase, true).procedure();
        } else {
            this.phase.mPhaseSequence.unpauseTimeline();
        }
    }
}
