/*
 * Finish handler for a forced-switch timeline. On finish it notifies the caller's listener,
 * re-enables touch on the battle scene and then deletes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;

public class ForceSwitchFinishHandler extends TimeLineHandler {
    final ForceSwitchCreoItem item;
    private final OnStatusUpdateListener listener;

    public ForceSwitchFinishHandler(final ForceSwitchCreoItem item, final String s, final boolean b, final boolean b2, final EvoCreoMain evoCreoMain, final OnStatusUpdateListener listener) {
        super(s, b, b2, evoCreoMain);
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The listener runs before touch returns and before deleteTimeline, so the timeline still
        // exists while the listener reacts.
        this.listener.onFinish();
        ForceSwitchCreoItem.getBattleScene(this.item).enableTouch();
        ForceSwitchCreoItem.getTimeline(this.item).deleteTimeline();
    }
}
