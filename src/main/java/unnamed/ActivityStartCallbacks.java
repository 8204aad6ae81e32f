/*
 * Activity-start listener that hands update checks to the owner's executor, so the check runs
 * there rather than inside the callback.
 */
package unnamed;

import android.app.Activity;

import io.fabric.sdk.android.ActivityLifecycleManager;

class ActivityStartCallbacks extends ActivityLifecycleManager.Callbacks {

    final ActivityStartUpdateChecker owner;

    ActivityStartCallbacks(final ActivityStartUpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        // When the owner reports not ready, no task is queued.
        if (this.owner.signalExternallyReady()) {
            this.owner.executorService.submit(new UpdateCheckTask(this));
        }
    }
}
