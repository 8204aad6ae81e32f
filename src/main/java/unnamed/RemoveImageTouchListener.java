/*
 * Touch listener that ends a creo reward display. On release it asks the notification scene to
 * hide the reward, passing the status listener along, and removes the given animated image.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;

public class RemoveImageTouchListener extends OnTouchListener {
    final NotificationScene notificationScene;
    private final OnStatusUpdateListener listener;
    private final AnimatedImage image;

    public RemoveImageTouchListener(NotificationScene notificationScene,
                                    final OnStatusUpdateListener listener,
                                    final AnimatedImage image) {
        this.notificationScene = notificationScene;
        this.listener = listener;
        this.image = image;
    }

    public void onTouchReleased() {
        // The hide is requested before the image is removed, and the listener goes to the hide
        // rather than being called here.
        NotificationScene.hideCreoRewardOf(this.notificationScene, this.listener);
        this.image.remove();
    }
}
