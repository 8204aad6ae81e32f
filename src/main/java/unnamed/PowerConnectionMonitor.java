/*
 * Tracks whether the device is on external power. The initial value is read from the sticky
 * battery-changed broadcast. After that, two receivers overwrite the shared powerConnected field
 * on connect and disconnect broadcasts until dispose unregisters them.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records whether or not power is connected.
 */
class PowerConnectionMonitor {

    private static final IntentFilter batteryChangedFilter =
            new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private static final IntentFilter powerConnectedFilter =
            new IntentFilter(Intent.ACTION_POWER_CONNECTED);
    private static final IntentFilter powerDisconnectedFilter =
            new IntentFilter(Intent.ACTION_POWER_DISCONNECTED);

    private final Context context;
    private final BroadcastReceiver connectedReceiver;
    private final BroadcastReceiver disconnectedReceiver;
    private final AtomicBoolean disposed;

    boolean powerConnected;

    public PowerConnectionMonitor(Context context) {
        this.context = context;

        this.powerConnected = computePowerConnected();

        connectedReceiver = new PowerConnectedReceiver(this);
        disconnectedReceiver = new PowerDisconnectedReceiver(this);

        context.registerReceiver(connectedReceiver, powerConnectedFilter);
        context.registerReceiver(disconnectedReceiver, powerDisconnectedFilter);

        // True here means the receivers are still registered. Dispose's getAndSet(false) sees true
        // only on its first call, so unregisterReceiver runs once and later calls do nothing.
        disposed = new AtomicBoolean(true);
    }

    public boolean isPowerConnected() {
        return powerConnected;
    }

    public void dispose() {
        if (disposed.getAndSet(false)) {
            context.unregisterReceiver(connectedReceiver);
            context.unregisterReceiver(disconnectedReceiver);
        }
    }

    private boolean computePowerConnected() {
        // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns the
        // last such intent without subscribing. A null intent leaves status at -1, which counts as
        // not connected.
        final Intent batteryChangedIntent = context.registerReceiver(null, batteryChangedFilter);
        int status = -1;

        if (batteryChangedIntent != null) {
            status = batteryChangedIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        }

        // Only a charging or full status counts as connected; a discharging or not-charging status
        // yields false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
