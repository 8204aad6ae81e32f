/*
 * Calls the given listener's onFinish when run, if one was given. It is a way to report completion
 * from a queued task.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class WorldOptionsFinishRunnable implements Runnable {
    final WorldOptionsScene scene;
    private final OnStatusUpdateListener listener;

    public WorldOptionsFinishRunnable(WorldOptionsScene scene, OnStatusUpdateListener listener) {
        this.scene = scene;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener is optional, so with null the task does nothing.
        if (listener != null) {
            listener.onFinish();
        }
    }
}
