/*
 * Handles the result of a retried update request for the launcher. Success clears pushCode on the
 * main game object, and an error leaves it unchanged.
 */
package unnamed;

import dratalor.evocreo.util.multiplayer.IUpdateListener;
import dratalor.evocreoFree.main.android.AndroidLauncher;

public class LauncherUpdateRetryListener implements IUpdateListener {


    final AndroidLauncher launcher;
    public LauncherUpdateRetryListener(AndroidLauncher androidLauncher) {

        this.launcher = androidLauncher;
    }

    @Override
    public void updateError() {
    }

    @Override
    public void updateSuccess() {
        launcher.mEvoCreoMain.pushCode=null;
    }
}
