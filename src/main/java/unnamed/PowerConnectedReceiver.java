/*
 * Sets the monitor's powerConnected field to true on every broadcast it receives, ignoring the
 * intent. PowerConnectionMonitor registers it for ACTION_POWER_CONNECTED.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PowerConnectedReceiver extends BroadcastReceiver {

    final PowerConnectionMonitor monitor;

    PowerConnectedReceiver(PowerConnectionMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        monitor.powerConnected = true;
    }
}
