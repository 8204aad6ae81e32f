/*
 * Runs when the party bar's opening spin ends (CreoContainerSprite queues it on the open branch)
 * and reports the finish to the caller's listener, if there is one.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Battle.CreoContainerSprite;

public class PartyBarHideEnd implements Runnable {
    final CreoContainerSprite container;
    private final OnStatusUpdateListener listener;

    public PartyBarHideEnd(CreoContainerSprite container, OnStatusUpdateListener listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
