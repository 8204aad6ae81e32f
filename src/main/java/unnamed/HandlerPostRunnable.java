/*
 * When run, calls owner.postCommand with the owner's holder.mHandler, the stored name, -1 and the
 * stored position.
 */
package unnamed;

class HandlerPostRunnable implements Runnable {
    final EventDispatcher owner;
    final int position;
    final String name;

    HandlerPostRunnable(EventDispatcher owner, String name, int position) {
        this.owner = owner;
        this.name = name;
        this.position = position;
    }

    @Override
    public void run() {
        owner.postCommand(owner.holder.mHandler, name, -1, position);
    }
}
