/*
 * Reads the "io.fabric.unity.crashlytics.version" string from the given package's manifest
 * meta-data, returning null when it cannot be found.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class UnityVersionProvider implements CoreUnityVersionProvider {

    private final Context context;
    private final String packageName;

    public UnityVersionProvider(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public String getUnityVersion() {
        String unityVersion = null;
        final PackageManager packageManager = context.getPackageManager();
        // Any exception, such as PackageManager.NameNotFoundException for an unknown package, is
        // swallowed and leaves the result null. Callers therefore see null both for a missing
        // package and for a missing meta-data entry.
        try {
            final ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            final Bundle bundle = applicationInfo.metaData;
            // metaData is null when the application declares no meta-data at all, so that case
            // also returns null.
            if (bundle != null) {
                unityVersion = bundle.getString("io.fabric.unity.crashlytics.version");
            }
        } catch (Exception e) {
            // version stays null
        }
        return unityVersion;
    }
}
