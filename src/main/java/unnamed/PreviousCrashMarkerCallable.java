/*
 * Reports whether a previous crash marker exists and consumes it. When present, the marker is
 * logged, deleted, and TRUE is returned; otherwise FALSE is returned with no side effects.
 */
package unnamed;

import io.fabric.sdk.android.Fabric;

import java.util.concurrent.Callable;

public final class PreviousCrashMarkerCallable implements Callable<Boolean> {

    private final MarkerFile marker;

    public PreviousCrashMarkerCallable(MarkerFile marker) {
        this.marker = marker;
    }

    @Override
    public Boolean call() {
        if (!marker.isPresent()) {
            return Boolean.FALSE;
        }

        Fabric.getLogger().d("CrashlyticsCore", "Found previous crash marker.");
        marker.remove();

        return Boolean.TRUE;
    }
}
