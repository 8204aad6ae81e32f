/*
 * Handles the result of an update check for the launcher. Success clears pushCode on the main game
 * object, and an error leaves pushCode unchanged.
 */
package unnamed;

import dratalor.evocreo.util.multiplayer.IUpdateListener;
import dratalor.evocreoFree.main.android.AndroidLauncher;

public class LauncherUpdateCheckListener implements IUpdateListener {


    final AndroidLauncher launcher;

    public LauncherUpdateCheckListener(AndroidLauncher androidLauncher) {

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
