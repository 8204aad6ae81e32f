/*
 * Static wrapper that returns whether Android's currently active network is metered.
 */
package unnamed;

import android.net.ConnectivityManager;

class NetworkMeteredCheck {
    public static boolean isActiveNetworkMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
