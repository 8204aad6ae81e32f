/*
 * On touch release, the wrapped listener first gets its plain release call. Then either the
 * notification scene's world text box is hidden and the indexed release with 0 waits until the
 * hide completes, or that call is made at once. HideBoxTouchCallback carries the listener into the
 * hide's completion, and a null listener means only the hide runs.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;

public class HideBoxTouchRelease extends OnTouchListener {
    final NotificationScene scene;
    private final boolean fadeOut;
    private final boolean fadeIn;
    private final boolean slideOut;
    private final OnTouchListener listener;
    private final boolean hideBox;

    public HideBoxTouchRelease(NotificationScene scene, OnTouchListener listener, boolean hideBox, boolean fadeIn, boolean fadeOut, boolean slideOut) {
        this.scene = scene;
        this.listener = listener;
        this.hideBox = hideBox;
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
        this.slideOut = slideOut;
    }

    @Override
    public void onTouchReleased() {
        if(this.listener != null) {
            this.listener.onTouchReleased();
        }

        if(this.hideBox) {
            // The three flags go straight to hideWorldTextBox in the order fade in, fade out,
            // slide out.
            this.scene.hideWorldTextBox(this.fadeIn, this.fadeOut, this.slideOut, new HideBoxTouchCallback(this, this.listener));
        } else if(this.listener != null) {
            // With no hide, the indexed release comes right after the plain one, so the listener
            // sees the same two calls in the same order, only sooner.
            this.listener.onTouchReleased(0);
        }

    }
}
