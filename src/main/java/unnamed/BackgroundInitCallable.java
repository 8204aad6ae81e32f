/*
 * Runs CrashlyticsCore.doInBackground as a PriorityCallable and returns its result unchanged. It
 * reports Priority.IMMEDIATE, so an executor that orders work by priority can run it ahead of
 * lower-priority tasks.
 */
package unnamed;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.services.concurrency.Priority;
import io.fabric.sdk.android.services.concurrency.PriorityCallable;

public class BackgroundInitCallable extends PriorityCallable<Void> {

    final CrashlyticsCore core;

    public BackgroundInitCallable(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public Void call() {
        return core.doInBackground();
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }
}
