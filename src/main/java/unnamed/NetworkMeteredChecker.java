/*
 * Callback interface that reports whether the active network of the given ConnectivityManager is
 * metered.
 */
package unnamed;

import android.net.ConnectivityManager;

public interface NetworkMeteredChecker {

    public boolean isActiveNetworkMetered(ConnectivityManager connectivityManager);

}
