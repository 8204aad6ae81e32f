/*
 * When a hide step finishes, it defers the cleanup to the next libGDX render-loop pass through
 * postRunnable instead of doing it inside the current callback. All flags and the follow-up
 * listener are copied into DeferredHideRunnable, which does the work.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class DeferredHideListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;
    private final boolean overlay;
    private final boolean overlayFlag;
    private final OnStatusUpdateListener listener;
    private final boolean wipeComponent;

    public DeferredHideListener(final NotificationScene notificationScene,
                                final boolean overlay,
                                final boolean overlayFlag,
                                final OnStatusUpdateListener onStatusUpdateListener,
                                final boolean b) {
        this.notificationScene = notificationScene;
        this.overlay = overlay;
        this.overlayFlag = overlayFlag;
        this.listener = onStatusUpdateListener;
        this.wipeComponent = b;
    }

    @Override
    public void onFinish() {
        // postRunnable runs the task on the rendering thread before the next frame, so scene state
        // changes outside the callback that triggered it.
        Gdx.app.postRunnable(new DeferredHideRunnable(this, this.overlay, this.overlayFlag, this.listener, this.wipeComponent));
    }
}
