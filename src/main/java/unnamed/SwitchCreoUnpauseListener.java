/*
 * When its status update finishes, this listener resumes the switch item's paused timeline, which
 * lets the next switch step run.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class SwitchCreoUnpauseListener extends OnStatusUpdateListener {

    final SwitchCreoItem switchItem;

    public SwitchCreoUnpauseListener(SwitchCreoItem pSwitchItem) {
        switchItem = pSwitchItem;
    }

    @Override
    public void onFinish() {
        SwitchCreoItem.getTimeLineHandler(switchItem).unpauseTimeline();
    }

}
