/*
 * Finish handler for a forced switch that notifies the listener and re-enables touch on the battle
 * scene, but unlike ForceSwitchFinishHandler it leaves the timeline in place.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;

public class ForceSwitchOnFinishHandler extends TimeLineHandler {
    final ForceSwitchCreoItem item;
    private final OnStatusUpdateListener listener;

    public ForceSwitchOnFinishHandler(final ForceSwitchCreoItem item, final String s, final boolean b, final boolean b2, final EvoCreoMain evoCreoMain, final OnStatusUpdateListener listener) {
        super(s, b, b2, evoCreoMain);
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The listener runs first, so input returns only after the caller has reacted.
        this.listener.onFinish();
        ForceSwitchCreoItem.getBattleScene(this.item).enableTouch();
    }
}
