/*
 * Handles the result of an update request for the launcher. Success clears pushCode on the
 * launcher's main game object, while an error leaves it unchanged.
 */
package unnamed;

import dratalor.evocreo.util.multiplayer.IUpdateListener;
import dratalor.evocreoFree.main.android.AndroidLauncher;

public class LauncherUpdateListener implements IUpdateListener {


    final AndroidLauncher launcher;

    public LauncherUpdateListener(AndroidLauncher androidLauncher) {
        this.launcher = androidLauncher;
    }

    @Override
    public void updateError() {
    }

    @Override
    public void updateSuccess() {
        this.launcher.mEvoCreoMain.pushCode=null;
    }
}
