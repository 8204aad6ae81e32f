/*
 * Answers the metered-network check by passing the connectivity manager straight to the static
 * NetworkUtil helper and returning its result.
 */
package unnamed;

import android.net.ConnectivityManager;

public class NetworkMeteredCheckerImpl implements NetworkMeteredChecker {
    @Override
    public boolean isActiveNetworkMetered(ConnectivityManager connectivityManager) {
        return NetworkUtil.isActiveNetworkMetered(connectivityManager);
    }
}
