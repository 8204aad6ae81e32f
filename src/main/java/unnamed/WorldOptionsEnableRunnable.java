/*
 * Finishes the opening of the world options screen. It turns touch back on, tells the optional
 * listener it is done, and gives keyboard focus to the button group.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.WorldOptionsScene;

public class WorldOptionsEnableRunnable implements Runnable {
    final WorldOptionsScene scene;
    private final OnStatusUpdateListener listener;

    public WorldOptionsEnableRunnable(WorldOptionsScene scene, OnStatusUpdateListener listener) {
        this.scene = scene;
        this.listener = listener;
    }

    @Override
    public void run() {
        scene.enableTouch();
        // The listener is optional, so a null listener is skipped.
        if (listener != null) {
            listener.onFinish();
        }
        // Focus is set last, after the listener has run.
        scene.mbuttonGroup.setKeyboardFocus();
    }
}
