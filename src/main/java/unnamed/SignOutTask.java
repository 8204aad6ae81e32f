/*
 * Signs out through the context's Google helper and then reports onSuccess to the optional status;
 * this task has no failure path.
 */
package unnamed;

import dratalor.evocreo.util.multiplayer.ILoginStatus;
import dratalor.evocreoFree.main.android.AndroidFacade;

public class SignOutTask implements Runnable {
    final AndroidFacade facade;
    private final ILoginStatus status;

    public SignOutTask(AndroidFacade facade, ILoginStatus status) {
        this.facade = facade;
        this.status = status;
    }

    @Override
    public void run() {
        this.facade.mContext.googleHelper.signOut();
        if (this.status != null) {
            this.status.onSuccess();
        }
    }
}
