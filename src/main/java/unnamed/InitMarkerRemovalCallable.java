/*
 * Removes the marker obtained from CrashlyticsCore.a(core) and reports whether the removal
 * succeeded, logging that result at debug level.
 */
package unnamed;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.Callable;

public class InitMarkerRemovalCallable implements Callable<Boolean> {

    final CrashlyticsCore core;

    public InitMarkerRemovalCallable(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public Boolean call() {
        boolean initializationMarkerRemoved = false;
        // Any exception from the lookup or the removal is logged as an error and turned into a
        // false result instead of propagating. Callers therefore only ever receive true or false,
        // and a failure looks the same as a marker that could not be deleted.
        try {
            initializationMarkerRemoved = CrashlyticsCore.a(core).remove();
            Fabric.getLogger()
                    .d(
                            "CrashlyticsCore",
                            "Initialization marker file removed: " + initializationMarkerRemoved);
        } catch (Exception e) {
            Fabric.getLogger()
                    .e(
                            "CrashlyticsCore",
                            "Problem encountered deleting Crashlytics initialization marker.",
                            e);
            initializationMarkerRemoved = false;
        }
        return initializationMarkerRemoved;
    }
}
