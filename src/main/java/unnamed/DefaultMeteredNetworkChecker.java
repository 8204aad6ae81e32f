/*
 * Decides whether the device's current connection should be treated as metered. It reads the type
 * of the ConnectivityManager's active NetworkInfo.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DefaultMeteredNetworkChecker implements NetworkMeteredChecker
{
	// Only Wi-Fi counts as unmetered; no active network is treated as metered
	@Override
	public boolean isActiveNetworkMetered (ConnectivityManager connectivityManager)
	{
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo == null) 
		{
			return true;
		}

		int networkType = activeNetworkInfo.getType();
		switch (networkType) 
		{
		case ConnectivityManager.TYPE_WIFI:
			return false;
		}

		// Every type other than TYPE_WIFI, including mobile and ethernet, falls through to
		// metered.
		return true;
	}
}
