/*
 * Status update listener whose only job is to resume the switch item's timeline, without delay,
 * once the status update finishes.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;

public class SwitchCreoStatusListener extends OnStatusUpdateListener {
  final SwitchCreoItem switchItem;

  public SwitchCreoStatusListener(SwitchCreoItem switchItem) {
    this.switchItem = switchItem;
  }

  @Override
  public void onFinish() {
    SwitchCreoItem.getTimeLineHandler(this.switchItem).unpauseTimeline();
  }
}
