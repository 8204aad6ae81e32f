/*
 * Status listener for a UserAction that resumes its timeline on finish. It passes 0.50f to
 * unpauseTimeline instead of using the no-argument form the other resume listeners call.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sequences.Battle.AI.UserAction;

public class UserActionDelayedResumeListener extends OnStatusUpdateListener {
    final UserAction action;
    private final TimeLineHandler timeline;

    public UserActionDelayedResumeListener(UserAction action, TimeLineHandler timeline) {
        this.action = action;
        this.timeline = timeline;
      }

      @Override
      public void onFinish() {
        this.timeline.unpauseTimeline(0.50f);
      }
}
