/*
 * Status listener built with an NPCAction and a timeline. Its only behaviour is to unpause that
 * timeline as soon as onFinish is called.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sequences.Battle.AI.NPCAction;

public class NPCActionTimelineListener extends OnStatusUpdateListener {
    final NPCAction action;
    private final TimeLineHandler timeline;

    public NPCActionTimelineListener(NPCAction action, TimeLineHandler timeline) {
        this.action = action;
        this.timeline = timeline;
      }

      @Override
      public void onFinish() {
        // This is a plain unpause with no argument, unlike the 0.50f form used by
        // UserActionDelayedResumeListener.
        this.timeline.unpauseTimeline();
      }
}
