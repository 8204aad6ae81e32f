/*
 * Runnable that calls the owner's dispatch with its host's handler, a null argument, -1 and 0.
 */
package unnamed;

class PostRunnable implements Runnable {
    final EventDispatcher owner;

    PostRunnable(EventDispatcher eventDispatcher) {
        this.owner = eventDispatcher;
    }

    @Override
    public void run() {
        this.owner.dispatch(this.owner.host.mHandler, null, -1, 0);
    }
}
