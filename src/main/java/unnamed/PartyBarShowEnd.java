/*
 * Runs when the party bar's closing spin ends (CreoContainerSprite queues it on the hide branch):
 * the shrunk container is hidden, then the listener is told.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Battle.CreoContainerSprite;

public class PartyBarShowEnd implements Runnable {
    final CreoContainerSprite container;
    private final OnStatusUpdateListener listener;

    public PartyBarShowEnd(CreoContainerSprite container, OnStatusUpdateListener listener) {
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void run() {
        this.container.setVisible(false);
        if (this.listener != null) {
            this.listener.onFinish();
        }
    }
}
