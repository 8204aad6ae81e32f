/*
 * Multiplayer step that waits for the other player. Blocking, it starts the ping loop: the timeline
 * stays paused until Phase2PingTask receives the replacement Creo and Phase2PingCallback has
 * summoned it. Not blocking, there is nothing to wait for and the timeline resumes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase2WaitItem extends TimeLineItem {
    final Phase2 phase;
    private final boolean blocking;

    public Phase2WaitItem(Phase2 phase, boolean blocking) {
        this.phase = phase;
        this.blocking = blocking;
    }

    @Override
    public void procedure() {
        if (this.blocking) {
            Phase2.startPingLoop(this.phase);
        } else {
            this.phase.mPhaseSequence.unpauseTimeline();
        }
    }
}
