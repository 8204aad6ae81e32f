/*
 * Records a fatal crash through controller.writeFatal using the date, thread and throwable
 * captured at construction. The disabled check happens when the runnable runs, not when it is
 * created, so a controller disabled in between writes nothing.
 */
package unnamed;

import java.util.Date;

class CrashEventRunnable implements Runnable {

    final CrashController controller;

    final Date date;
    final Thread thread;
    final Throwable throwable;

    CrashEventRunnable(CrashController controller, Date date, Thread thread, Throwable throwable) {
        this.controller = controller;
        this.date = date;
        this.thread = thread;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        if (!controller.isDisabled()) {
            controller.writeFatal(date, thread, throwable);
        }
    }
}
