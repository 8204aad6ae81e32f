/*
 * Writes one timestamped log message to the controller's log file manager when run, skipping the
 * write if the controller is disabled at that moment.
 */
package unnamed;

import java.util.concurrent.Callable;

class LogWriteTask implements Callable<Void> {

    final CrashController controller;
    final String logMessage;
    final long time;

    LogWriteTask(CrashController controller, long time, String logMessage) {
        this.controller = controller;
        this.time = time;
        this.logMessage = logMessage;
    }

    @Override
    public Void call() {
        if (!controller.isDisabled()) {
            controller.logFileManager.writeToLog(time, logMessage);
        }
        return null;
    }
}
