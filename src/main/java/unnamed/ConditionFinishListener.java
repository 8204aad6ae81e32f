/*
 * When its status update finishes, this listener resumes the timeline returned by
 * ConditionAcquired.a, so the condition sequence continues.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.ConditionAcquired;

public class ConditionFinishListener extends OnStatusUpdateListener {
    final ConditionAcquired conditionAcquired;


    public ConditionFinishListener(final ConditionAcquired conditionAcquired) {
        this.conditionAcquired = conditionAcquired;
    }
    @Override
    public void onFinish() {
        ConditionAcquired.a(this.conditionAcquired).unpauseTimeline();
    }
}
