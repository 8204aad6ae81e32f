/*
 * Holds the update handlers and calls each one once per frame from EvoCreoMain.render. Handlers
 * may register or unregister themselves (or others) from inside onUpdate, and timer threads may do
 * the same, so update walks a snapshot of the list and every change is made under the manager's
 * lock.
 */
package dratalor.evocreo.main;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SnapshotArray;

public class UpdateManager {
    private final SnapshotArray<IUpdateHandler> mUpdateHandlers;

    public UpdateManager() {
        mUpdateHandlers = new SnapshotArray<IUpdateHandler>(false, 16, IUpdateHandler.class);
    }

    /**
     * Runs every handler registered at the start of the call. A handler removed during the pass
     * still runs in this pass if it had not run yet; one added during it first runs next frame.
     */
    public void update() {
        IUpdateHandler[] handlers;
        int size;
        synchronized (this) {
            handlers = mUpdateHandlers.begin();
            size = mUpdateHandlers.size;
        }
        try {
            for (int i = 0; i < size; i++) {
                handlers[i].onUpdate();
            }
        } finally {
            synchronized (this) {
                mUpdateHandlers.end();
            }
        }
    }

    /**
     * A handler that is already registered is not added a second time.
     */
    public synchronized void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        if (pUpdateHandler != null && !mUpdateHandlers.contains(pUpdateHandler, true)) {
            mUpdateHandlers.add(pUpdateHandler);
        }
    }

    public synchronized void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.removeValue(pUpdateHandler, true);
    }

    public Array<IUpdateHandler> getUpdatehandlers() {
        return mUpdateHandlers;
    }
}
