/*
 * When its status update finishes, this listener resumes the timeline returned by BoonAcquired.a,
 * so that sequence continues.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BoonAcquired;

public class BoonFinishListener extends OnStatusUpdateListener {
    final BoonAcquired boonAcquired;

    public BoonFinishListener(final BoonAcquired boonAcquired) {
        this.boonAcquired = boonAcquired;
    }

    @Override
    public void onFinish() {
        BoonAcquired.a(this.boonAcquired).unpauseTimeline();
    }
}
