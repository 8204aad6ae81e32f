/*
 * Runs when a world text box step finishes. It first notifies the touch listener, then hides the
 * world text box. The chained WorldTextBoxCallbackListener notifies the same listener again, with
 * code 0, once hiding ends.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;

public class WorldTextBoxCloseListener extends OnStatusUpdateListener {
    final NotificationScene notificationScene;

    private final boolean hideFlag;
    private final boolean clearFlag;
    private final OnTouchListener listener;

    public WorldTextBoxCloseListener(NotificationScene notificationScene,
                                     OnTouchListener listener,
                                     boolean hideBox,
                                     boolean clearBox) {
        this.notificationScene = notificationScene;
        this.listener = listener;
        this.hideFlag = hideBox;
        this.clearFlag = clearBox;
    }

    @Override
    public void onFinish() {
        // The listener may be null; the hide still runs, and both notifications are skipped.
        if (listener != null) listener.onTouchReleased();
        // hideFlag and clearFlag pass through unchanged.
        notificationScene.hideWorldTextBox(this.hideFlag, this.clearFlag, new WorldTextBoxCallbackListener(this, this.listener));
    }
}
