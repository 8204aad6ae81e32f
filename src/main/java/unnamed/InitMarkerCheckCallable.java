/*
 * Returns whether the marker obtained from CrashlyticsCore.a(core) is present at the moment the
 * callable runs.
 */
package unnamed;

import com.crashlytics.android.core.CrashlyticsCore;

import java.util.concurrent.Callable;

public class InitMarkerCheckCallable implements Callable<Boolean> {

    final CrashlyticsCore core;

    public InitMarkerCheckCallable(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    public Boolean call() {
        return CrashlyticsCore.a(core).isPresent();
    }
}
