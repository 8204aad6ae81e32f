/*
 * Touch listener on the purchase-summon text. On release it starts the creo reward display on the
 * parent's notification scene and passes along the caller's status listener for completion.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;

class PurchaseCreoTouchListener extends OnTouchListener {
    final PurchaseCreoSummonRunnable parent;
    private final Creo creo;
    private final OnStatusUpdateListener listener;

    PurchaseCreoTouchListener(PurchaseCreoSummonRunnable parent,
                              final Creo creo,
                              final OnStatusUpdateListener listener) {

        this.parent = parent;
        this.creo = creo;
        this.listener = listener;
    }
    @Override
    public void onTouchReleased() {
        // The scene comes from the parent runnable, so this listener holds only the creo and the
        // callback.
        NotificationScene.playRewardOf(this.parent.notificationScene, this.creo, this.listener);
    }
}
