/*
 * Reports whether the active connection should be treated as metered, defaulting to true.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class NetworkUtil {
    public static boolean isActiveNetworkMetered(ConnectivityManager cm) {
        // Metered unless an active network exists and its type is 1; a null NetworkInfo keeps the
        // result true.
        boolean networkMetered = true;
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            switch (ni.getType()) {
                case 1:
                    networkMetered = false;
                    break;
                default:
                    break;
            }
        }
        return networkMetered;
    }
}
