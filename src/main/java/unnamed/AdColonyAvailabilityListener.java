/*
 * Receives AdColony ad availability changes for the launcher. The callback ignores both the
 * availability flag and the zone id.
 */
package unnamed;

import com.jirbo.adcolony.AdColonyAdAvailabilityListener;

import dratalor.evocreoFree.main.android.AndroidLauncher;

//adcolony
public class AdColonyAvailabilityListener implements AdColonyAdAvailabilityListener {
    final AndroidLauncher launcher;

    public AdColonyAvailabilityListener(AndroidLauncher androidLauncher) {
        this.launcher = androidLauncher;
    }

    @Override
    public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
    }
}
