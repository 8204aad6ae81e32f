/*
 * Routes activity results for the multiplayer facade by request code. Results for 10001 go to the
 * invite handler and results for 10000 go to the player selection handler, each receiving the
 * response code and intent.
 */
package unnamed;

import android.content.Intent;

import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;
import dratalor.evocreoFree.main.android.IActivityResultListener;

public class MultiplayerActivityResultListener implements IActivityResultListener {

    final AndroidMultiplayerFacade facade;
    public MultiplayerActivityResultListener(AndroidMultiplayerFacade androidMultiplayerFacade) {

        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void ActivityResultListener(int requestCode, int responseCode, Intent intent) {
        // Any other request code is ignored, so results meant for other activities pass through
        // untouched.
        if (requestCode == 10001){
            AndroidMultiplayerFacade.handleInviteResult(this.facade, responseCode, intent);
        }else if (requestCode == 10000){
            AndroidMultiplayerFacade.handleSelectPlayersResult(this.facade, responseCode, intent);
        }
    }
}
