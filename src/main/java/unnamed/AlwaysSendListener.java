/*
 * Always-send button handler: it tells the ReportSender to send reports without prompting, passing
 * true for sendAtStartup. It then records opt-in as true, which releases waiting threads, and
 * dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

final class AlwaysSendListener implements DialogInterface.OnClickListener {

    final ReportSender reportSender;
    final OptInLatch latch;

    AlwaysSendListener(ReportSender reportSender, OptInLatch latch) {
        this.reportSender = reportSender;
        this.latch = latch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        reportSender.sendUserReportsWithoutPrompting(true);
        latch.setOptIn(true);
        dialog.dismiss();
    }
}
