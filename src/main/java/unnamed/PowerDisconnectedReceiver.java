/*
 * Sets the monitor's powerConnected field to false on every broadcast it receives, ignoring the
 * intent. PowerConnectionMonitor registers it for ACTION_POWER_DISCONNECTED.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PowerDisconnectedReceiver extends BroadcastReceiver {

    final PowerConnectionMonitor monitor;

    PowerDisconnectedReceiver(PowerConnectionMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.powerConnected = false;
    }
}
