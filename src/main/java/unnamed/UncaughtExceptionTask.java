/*
 * Handles a caught crash on a worker thread. It prepares the session store, then passes the
 * crash's date, thread and throwable to CrashController.access$800. It then waits for settings and
 * uses their session data to update session settings and prune session files. Finally, when
 * CrashController.access$900 returns false for those settings, CrashController.access$1200 is
 * called with them.
 */
package unnamed;

import io.fabric.sdk.android.services.settings.SessionSettingsData;
import io.fabric.sdk.android.services.settings.Settings;
import io.fabric.sdk.android.services.settings.SettingsData;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.Callable;

class UncaughtExceptionTask implements Callable<Void> {

    final CrashController controller;
    final Date date;
    final Throwable throwable;
    final Thread thread;

    UncaughtExceptionTask(CrashController controller, Date date, Thread thread, Throwable throwable) {
        this.controller = controller;
        this.date = date;
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public Void call() throws IOException {
        controller.sessionStore.prepareFiles();
        CrashController.access$800(controller, date, thread, throwable);
        // Blocks until settings data is available; if it comes back null, null session settings
        // are passed on and the null settings still reach the access$900 check.
        SettingsData settingsData = Settings.getInstance().awaitSettingsData();
        SessionSettingsData sessionSettingsData = null;
        if (settingsData != null) {
            sessionSettingsData = settingsData.sessionData;
        }
        controller.updateSessionSettings(sessionSettingsData);
        controller.cleanInvalidSessionFiles();
        controller.trimOldSessionFiles();
        if (!CrashController.access$900(controller, settingsData)) {
            CrashController.access$1200(controller, settingsData);
        }
        return null;
    }
}
