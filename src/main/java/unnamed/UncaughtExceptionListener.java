/*
 * Callback that receives the thread and throwable of an uncaught exception.
 */
package unnamed;

interface UncaughtExceptionListener {
    void onUncaughtException(Thread thread, Throwable ex);
}
