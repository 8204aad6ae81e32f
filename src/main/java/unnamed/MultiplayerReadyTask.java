/*
 * Timer task polled until a multiplayer battle can start. Once opponent info is received, the host
 * is confirmed and battle options are synced, it starts the battle and cancels itself.
 */
package unnamed;

import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

import java.util.TimerTask;

public class MultiplayerReadyTask extends TimerTask{

    final AndroidMultiplayerFacade facade;

    public MultiplayerReadyTask(AndroidMultiplayerFacade androidMultiplayerFacade) {
        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void run() {

        if (AndroidMultiplayerFacade.isOpponentInfoReceived(facade)
                && AndroidMultiplayerFacade.isHostConfirmed(facade)
                && AndroidMultiplayerFacade.isBattleOptionsSynced(facade)) {
            AndroidMultiplayerFacade.startBattle(facade);
            // Cancelling does not end this run, so the disconnect check below still executes. A
            // second cancel in the same run has no further effect.
            this.cancel();
        }

        // Peer disconnected
        if (!AndroidMultiplayerFacade.isPeersConnected(facade)) {
            this.cancel();
        }
    }
}
