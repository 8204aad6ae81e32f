/*
 * Status listener paired with an NPCAction that resumes the given timeline when onFinish fires. It
 * has no alternate-procedure handling and passes no argument to unpauseTimeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;

public class NPCActionTimelineResumeListener extends OnStatusUpdateListener {
    final NPCAction action;
    private final TimeLineHandler timeline;

    public NPCActionTimelineResumeListener(NPCAction action, TimeLineHandler timeline) {
        this.action = action;
        this.timeline = timeline;
      }

      @Override
      public void onFinish() {
        this.timeline.unpauseTimeline();
      }
}
