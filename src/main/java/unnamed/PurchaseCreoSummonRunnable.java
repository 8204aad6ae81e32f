/*
 * Shows the localized "PurchaseCreoSummon" text as a base world text box. Touching that box starts
 * the reward display for the purchased creo through PurchaseCreoTouchListener. The touch listener
 * keeps this runnable as its parent to reach the notification scene.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.NotificationScene;

public class PurchaseCreoSummonRunnable implements Runnable {
    final NotificationScene notificationScene;

    private final EvoCreoMain main;
    private final Creo creo;
    private final OnStatusUpdateListener listener;

    public PurchaseCreoSummonRunnable(final NotificationScene notificationScene,
                                      final EvoCreoMain main,
                                      final Creo creo,
                                      final OnStatusUpdateListener listener) {
        this.notificationScene = notificationScene;
        this.main = main;
        this.creo = creo;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The text goes through main's scene manager, not the notificationScene field. Of the
        // seven booleans, only the last is true.
        this.main.mSceneManager.mNotificationScene
                .setBaseWorldText(this.main.mLanguageManager.getString("PurchaseCreoSummon"), false, false, false, false, false, true, new PurchaseCreoTouchListener(this, this.creo, this.listener));
    }
}
