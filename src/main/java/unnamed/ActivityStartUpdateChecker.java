/*
 * Ties update checks to activity starts: the constructor registers callbacks that, on each start
 * for which signalExternallyReady returns true, submit checkForUpdates to the executor.
 */
package unnamed;

import android.annotation.TargetApi;

import io.fabric.sdk.android.ActivityLifecycleManager;

import java.util.concurrent.ExecutorService;

/**
 * Subsystem that kicks off an update check when an activity starts and it signals readiness, on api >= 14
 */
@TargetApi(14)
public class ActivityStartUpdateChecker extends AbstractSubsystem {

    /**
     * Package-visible so ActivityStartCallbacks can submit the update task to it.
     */
    final ExecutorService executorService;
    private final ActivityLifecycleManager.Callbacks activityCallbacks;

    public ActivityStartUpdateChecker(final ActivityLifecycleManager activityLifecycleManager, final ExecutorService executorService) {
        this.activityCallbacks = new ActivityStartCallbacks(this);
        this.executorService = executorService;
        activityLifecycleManager.registerCallbacks(this.activityCallbacks);
    }

}
