/*
 * Callable that closes sessions left open, unless the controller reports that a crash has already
 * happened, in which case nothing is closed. The Boolean result tells the caller which path ran:
 * false for skipped and true for closed.
 */
package unnamed;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.services.settings.SessionSettingsData;

import java.io.IOException;
import java.util.concurrent.Callable;

class FinalizeSessionsTask implements Callable<Boolean> {

    final CrashController controller;
    final SessionSettingsData sessionSettings;

    FinalizeSessionsTask(CrashController controller, SessionSettingsData sessionSettings) {
        this.controller = controller;
        this.sessionSettings = sessionSettings;
    }

    @Override
    public Boolean call() throws IOException {
        if (controller.hasCrashOccurred()) {
            Fabric.getLogger().d("CrashlyticsCore", "Skipping session finalization because a crash has already occurred.");
            return false;
        }

        Fabric.getLogger().d("CrashlyticsCore", "Finalizing previously open sessions.");
        // The settings and the true flag go straight to closeOpenSessions; if it throws
        // IOException, the last log line and the true result are skipped.
        controller.closeOpenSessions(sessionSettings, true);
        Fabric.getLogger().d("CrashlyticsCore", "Closed all previously open sessions");
        return true;
    }
}
