/*
 * Sends one crash report through a ReportSender2 when run, but only if
 * CommonUtils.canTryConnection says a connection can be attempted for the stored context.
 */
package unnamed;

import android.content.Context;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.services.common.CommonUtils;

final class SendReportRunnable implements Runnable {

    private final Context context;
    private final CrashReportFile report;
    private final ReportSender2 reportSender;

    public SendReportRunnable(Context context, CrashReportFile report, ReportSender2 reportSender) {
        this.context = context;
        this.report = report;
        this.reportSender = reportSender;
    }

    @Override
    public void run() {
        // When no connection can be attempted, the report is left untouched and nothing is logged;
        // this runnable never retries later.
        if (!CommonUtils.canTryConnection(context)) {
            return;
        }

        Fabric.getLogger().d("CrashlyticsCore", "Attempting to send crash report at time of crash...");
        reportSender.send(report);
    }
}
