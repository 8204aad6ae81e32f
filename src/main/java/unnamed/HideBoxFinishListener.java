/*
 * Runs the same steps as HideBoxTouchRelease, but starts when a status sequence finishes instead
 * of on a touch release. The touch listener gets its plain release at once. It gets its indexed
 * release with 0 either after the world text box hide completes or straight away when hideBox is
 * false.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;

public class HideBoxFinishListener extends OnStatusUpdateListener {
    final NotificationScene scene;
    private final OnTouchListener listener;
    private final boolean fadeOut;
    private final boolean fadeIn;
    private final boolean slideOut;
    private final boolean hideBox;

    public HideBoxFinishListener(NotificationScene scene, OnTouchListener listener, boolean hideBox, boolean fadeIn, boolean fadeOut, boolean slideOut) {
        this.scene = scene;
        this.listener = listener;
        this.hideBox = hideBox;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.slideOut = slideOut;
    }

    @Override
    public void onFinish() {
        if(this.listener != null) {
            // The plain release is sent before any hide starts, so it always comes first; the
            // indexed call follows in both branches.
            this.listener.onTouchReleased();
        }

        if(this.hideBox) {
            this.scene.hideWorldTextBox(this.fadeIn, this.fadeOut, this.slideOut, new HideBoxFinishCallback(this, this.listener));
        } else if(this.listener != null) {
            this.listener.onTouchReleased(0);
        }

    }
}
