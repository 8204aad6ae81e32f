/*
 * A CrashlyticsListener whose previous-execution crash callback does nothing. The public
 * constructor discards its BackgroundInitCallable argument and delegates to the private
 * constructor.
 */
package unnamed;

import com.crashlytics.android.core.CrashlyticsListener;

public final class NoOpCrashlyticsListener implements CrashlyticsListener {
    private NoOpCrashlyticsListener() {}

    public NoOpCrashlyticsListener(BackgroundInitCallable callable) {
        this();
    }

    @Override
    public void crashlyticsDidDetectCrashDuringPreviousExecution() {
        // no-op
    }
}
