/*
 * Callback for delivery of reliable real-time multiplayer messages. The status code, token id and
 * recipient id are all ignored, so a failed send triggers no action here.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;

import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

public class ReliableMessageSentListener implements RealTimeMultiplayer.ReliableMessageSentCallback {
    final AndroidMultiplayerFacade facade;

    public ReliableMessageSentListener(AndroidMultiplayerFacade androidMultiplayerFacade) {
        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void onRealTimeMessageSent(int statusCode, int tokenId, String recipientId) {

    }
}
