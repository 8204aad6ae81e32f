/*
 * Runnable that has the controller build a report from a fresh ReportRequest and hands the result
 * straight back to it to submit.
 */
package unnamed;

class SubmitReportRunnable implements Runnable {

    final CrashController controller;

    SubmitReportRunnable(CrashController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        ReportRequest request = new ReportRequest();
        controller.submitReport(controller.createReport(request));
    }
}
