/*
 * Assembles an EventMetadata from IdManager identifiers, the build id resolved from the Android
 * context, and the version code and name fixed at construction. Each getMetadata call queries
 * these sources afresh rather than caching, so every snapshot reflects the identifiers current at
 * that moment.
 */
package unnamed;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.IdManager;

import java.util.Map;
import java.util.UUID;

class MetadataProvider {

    private final IdManager idManager;
    private final Context context;
    private final String appVersionCode;
    private final String versionName;

    public MetadataProvider(final Context context, final IdManager idManager, final String appVersionCode, final String versionName) {
        this.context = context;
        this.idManager = idManager;
        this.appVersionCode = appVersionCode;
        this.versionName = versionName;
    }

    public EventMetadata getMetadata() {
        // Android id, advertising id and beta token all come from this one map; a type absent from
        // it yields null for that field.
        final Map<IdManager.DeviceIdentifierType, String> deviceIdentifiers = idManager.getDeviceIdentifiers();
        final String appBundleId = idManager.getAppIdentifier();
        final String installationId = idManager.getAppInstallIdentifier();
        final String androidId = deviceIdentifiers.get(IdManager.DeviceIdentifierType.ANDROID_ID);
        final String advertisingId = deviceIdentifiers.get(IdManager.DeviceIdentifierType.ANDROID_ADVERTISING_ID);
        final Boolean limitAdTrackingEnabled = idManager.isLimitAdTrackingEnabled();
        // The FONT_TOKEN entry becomes betaDeviceToken, which exempts events from lifecycle
        // sampling.
        final String betaDeviceToken = deviceIdentifiers.get(IdManager.DeviceIdentifierType.FONT_TOKEN);
        final String buildId = CommonUtils.resolveBuildId(context);
        final String osVersion = idManager.getOsVersionString();
        final String deviceModel = idManager.getModelName();
        // A fresh random UUID on every call, so each snapshot gets its own executionId.
        final String executionId = UUID.randomUUID().toString();

        return new EventMetadata(
                appBundleId,
                executionId,
                installationId,
                androidId,
                advertisingId,
                limitAdTrackingEnabled,
                betaDeviceToken,
                buildId,
                osVersion,
                deviceModel,
                appVersionCode,
                versionName);
    }
}
