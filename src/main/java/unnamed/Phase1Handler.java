/*
 * Timeline handler of one battle turn (Phase1). When every queued action has played, or a faint
 * has pushed the timeline to its end, the post-turn checks start as a Phase2 with the same display
 * flag and listener, and this timeline is deleted.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.Phase1;
import dratalor.evocreo.sequences.Battle.Phase2;

public class Phase1Handler extends TimeLineHandler {
    final Phase1 phase;
    private final EvoCreoMain context;
    private final boolean display;
    private final OnStatusUpdateListener listener;

    public Phase1Handler(Phase1 phase, String name, boolean flag, boolean silent, EvoCreoMain context, boolean display, OnStatusUpdateListener listener) {
        super(name, flag, silent, context);
        this.phase = phase;
        this.context = context;
        this.display = display;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        new Phase2(this.display, this.listener, this.context);
        deleteTimeline();
    }
}
