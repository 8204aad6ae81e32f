/*
 * Reacts to a login attempt for the multiplayer facade. On success it calls showMatchErrorFor with
 * false; a failure is ignored with no further action.
 */
package unnamed;

import dratalor.evocreo.util.multiplayer.ILoginStatus;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

public class LoginStatusListener implements ILoginStatus {
    final AndroidMultiplayerFacade facade;

    public LoginStatusListener(AndroidMultiplayerFacade androidMultiplayerFacade) {
        this.facade = androidMultiplayerFacade;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
        AndroidMultiplayerFacade.showMatchErrorFor(facade,false);
    }
}
