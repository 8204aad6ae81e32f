/*
 * Runnable submitted to the executor; it reaches the checker through the callbacks' owner field
 * and calls checkForUpdates.
 */
package unnamed;

class UpdateCheckTask implements Runnable {

    final ActivityStartCallbacks callbacks;

    UpdateCheckTask(final ActivityStartCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        this.callbacks.owner.checkForUpdates();
    }
}
