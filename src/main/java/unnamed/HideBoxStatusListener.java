/*
 * When a status sequence finishes, either the world text box is hidden and the finish is passed on
 * afterwards through HideBoxStatusCallback, or the finish is passed on at once. Unlike the touch
 * variants, fade in is fixed to false and no slide flag is given.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.NotificationScene;

public class HideBoxStatusListener extends OnStatusUpdateListener {
    final NotificationScene scene;
    private final OnStatusUpdateListener listener;
    private final boolean hideBox;
    private final boolean fadeOut;

    public HideBoxStatusListener(NotificationScene scene, boolean hideBox, boolean fadeOut, OnStatusUpdateListener listener) {
        this.scene = scene;
        this.hideBox = hideBox;
        this.fadeOut = fadeOut;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if(this.hideBox) {
            // Only fade out is configurable here; the first argument is always false.
            this.scene.hideWorldTextBox(false, this.fadeOut, new HideBoxStatusCallback(this, this.listener));
        } else if(this.listener != null) {
            this.listener.onFinish();
        }

    }
}
