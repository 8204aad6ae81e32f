/*
 * Adapter that forwards each uncaught exception, with its thread, to the controller's
 * handleUncaughtException.
 */
package unnamed;

class UncaughtHandler implements UncaughtExceptionListener {

    final CrashController controller;

    UncaughtHandler(CrashController controller) {
        this.controller = controller;
    }

    @Override
    public void onUncaughtException(Thread thread, Throwable ex) {
        this.controller.handleUncaughtException(thread, ex);
    }
}
