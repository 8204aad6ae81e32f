/*
 * Timeline listener for a user action. onFinish resumes the timeline, while onAltProcedure deletes
 * it instead. The caller chooses between continuing and discarding by which callback it fires.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sequences.Battle.AI.UserAction;

public class UserActionTimelineListener extends OnStatusUpdateListener {
    final UserAction action;
    private final TimeLineHandler timeline;

    public UserActionTimelineListener(UserAction action, TimeLineHandler timeline) {
        this.action = action;
        this.timeline = timeline;
      }

      @Override
      public void onFinish() {
        this.timeline.unpauseTimeline();
      }

      @Override
      public void onAltProcedure() {
        this.timeline.deleteTimeline();
      }
}
