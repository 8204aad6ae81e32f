/*
 * Answers whether the active network is metered by passing the given ConnectivityManager to
 * ConnectivityUtils.
 */
package unnamed;

import android.net.ConnectivityManager;

public class NetworkMeteredCheckerImpl implements NetworkMeteredChecker {

    @Override
    public boolean isActiveNetworkMetered(ConnectivityManager connectivityManager) {
        return ConnectivityUtils.isActiveNetworkMetered(connectivityManager);
    }
}
