/*
 * Immutable snapshot of app, install and device identifiers attached to events. Every value is set
 * once in the constructor and exposed as a public final field. The only mutable state is the
 * lazily built toString text, which stays valid because nothing it reads can change after
 * construction.
 */
package unnamed;

final class EventMetadata {

    public final String appBundleId;
    public final String executionId;
    /**
     * SamplingEventFilter hashes this value to decide whether lifecycle events from this install
     * are skipped.
     */
    public final String installationId;
    public final String androidId;
    public final String advertisingId;
    /**
     * Boxed, so it may be null, which toString prints as "null".
     */
    public final Boolean limitAdTrackingEnabled;
    /**
     * When non-null, SamplingEventFilter never skips the event, whatever its type.
     */
    public final String betaDeviceToken;
    public final String buildId;
    public final String osVersion;
    public final String deviceModel;
    public final String appVersionCode;
    public final String appVersionName;
    private String cachedToString;

    public EventMetadata(final String appBundleId, final String executionId, final String installationId, final String androidId,
                         final String advertisingId, final Boolean limitAdTrackingEnabled, final String betaDeviceToken, final String buildId, final String osVersion,
                         final String deviceModel, final String appVersionCode, final String appVersionName)
    {
        this.appBundleId = appBundleId;
        this.executionId = executionId;
        this.installationId = installationId;
        this.androidId = androidId;
        this.advertisingId = advertisingId;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.betaDeviceToken = betaDeviceToken;
        this.buildId = buildId;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards; two threads racing here would only build
        // the same string twice.
        if (cachedToString == null) {
            cachedToString = "appBundleId=" + appBundleId +
                    ", executionId=" + executionId +
                    ", installationId=" + installationId +
                    ", androidId=" + androidId +
                    ", advertisingId=" + advertisingId +
                    ", limitAdTrackingEnabled=" + limitAdTrackingEnabled +
                    ", betaDeviceToken=" + betaDeviceToken +
                    ", buildId=" + buildId +
                    ", osVersion=" + osVersion +
                    ", deviceModel=" + deviceModel +
                    ", appVersionCode=" + appVersionCode +
                    ", appVersionName=" + appVersionName;
        }
        return cachedToString;
    }
}
