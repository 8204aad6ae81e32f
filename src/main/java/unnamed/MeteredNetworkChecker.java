/*
 * Answers the metered-network question by delegating straight to the static NetworkMeteredCheck
 * helper.
 */
package unnamed;

import android.net.ConnectivityManager;

public class MeteredNetworkChecker implements NetworkMeteredChecker {
    @Override
    public boolean isActiveNetworkMetered(ConnectivityManager cm_p) {
        return NetworkMeteredCheck.isActiveNetworkMetered(cm_p);
    }
}
