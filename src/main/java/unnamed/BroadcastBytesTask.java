/*
 * One-shot timer task that passes the stored bytes to the facade's reliable send. It then cancels
 * itself, so even a repeating schedule fires it only once.
 */
package unnamed;

import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

import java.util.TimerTask;

public class BroadcastBytesTask extends TimerTask {

    final AndroidMultiplayerFacade facade;
    private final byte[] message;

    public BroadcastBytesTask(AndroidMultiplayerFacade androidMultiplayerFacade, byte[] bytes) {
        this.facade = androidMultiplayerFacade;
        this.message = bytes;
    }

    @Override
    public void run() {
        AndroidMultiplayerFacade.sendReliableFor(facade, this.message);
        this.cancel();
    }
}
