/*
 * Timeline handler for a health item sequence that, when the timeline finishes, passes the finish
 * on to an optional status listener supplied by the caller.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;

public class HealthSequenceFinishHandler extends TimeLineHandler {
  final HealthItemSequence sequence;
  
  private final OnStatusUpdateListener listener;
  
  public HealthSequenceFinishHandler(HealthItemSequence sequence, EvoCreoMain context, OnStatusUpdateListener listener1) {
    super(context);
    this.sequence = sequence;
    this.listener = listener1;
  }
  
  public void onFinish() {
    // A null listener is allowed, and the finish is then ignored.
    if (this.listener != null)
      this.listener.onFinish(); 
  }
}
