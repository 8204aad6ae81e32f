/*
 * Refreshes purchases and then starts a user-initiated Google sign-in; if either step throws, the
 * optional status gets onFailure, while success is not reported from here.
 */
package unnamed;

import dratalor.evocreo.util.multiplayer.ILoginStatus;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class SignInTask implements Runnable {
    final AndroidFacade facade;
    private final ILoginStatus status;

    public SignInTask(AndroidFacade facade, ILoginStatus status) {
        this.facade = facade;
        this.status = status;
    }

    @Override
    public void run() {
        try {
            this.facade.updatePurchases();
            this.facade.mContext.googleHelper.beginUserInitiatedSignIn();
        } catch (Exception ex) {
            if (this.status != null) {
                this.status.onFailure();
            }
        }
    }
}
