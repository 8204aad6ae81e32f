/*
 * One-shot timer task that broadcasts the serialized local user under the 'I' tag.
 */
package unnamed;

import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

import java.util.TimerTask;

public class StateBroadcastTask extends TimerTask {

    final AndroidMultiplayerFacade facade;

    public StateBroadcastTask(AndroidMultiplayerFacade androidMultiplayerFacade) {
        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void run() {
        // The user is serialized before the check, using the platform default charset. The
        // broadcast happens only when an opponent and a room exist and the player is signed in,
        // but the task cancels either way.
        byte[] userData = facade.localUser.serialize().getBytes();
        if (AndroidMultiplayerFacade.getOpponentParticipant(facade) != null && AndroidMultiplayerFacade.getRoomId(facade) != null && facade.mContext.googleHelper.isSignedIn()) {
            facade.broadcastMsg('I', userData);
        }
        this.cancel();
    }
}
