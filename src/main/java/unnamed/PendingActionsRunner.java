/*
 * Runnable that calls execPendingActions on its EventDispatcher each time it runs.
 */
package unnamed;

class PendingActionsRunner implements Runnable {

    final EventDispatcher host;

    PendingActionsRunner(final EventDispatcher host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.execPendingActions();
    }
}
