/*
 * Gathers identifying details of the running app into an immutable value: create reads the package
 * name and version from the package manager and asks the IdManager for the installer package. It
 * then passes these, together with the caller's API key and build ID, to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import io.fabric.sdk.android.services.common.IdManager;

public class AppData {

    public final String apiKey;
    public final String buildId;
    public final String installerPackageName;
    public final String packageName;
    public final String versionCode;
    public final String versionName;

    public static AppData create(Context context, IdManager idManager, String apiKey, String build) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        String installerPackageName = idManager.getInstallerPackageName();
        // Flags of 0 request no extra data; an unknown package throws NameNotFoundException, which
        // create passes on to its caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        String versionCode = Integer.toString(packageInfo.versionCode);
        // A null versionName falls back to "0.0", so this field is never null.
        String versionName = packageInfo.versionName == null ? "0.0" : packageInfo.versionName;
        return new AppData(apiKey, build, installerPackageName, packageName, versionCode, versionName);
    }

    AppData(String apiKey, String buildId, String installerPackageName, String packageName, String versionCode, String versionName) {
        this.apiKey = apiKey;
        this.buildId = buildId;
        this.installerPackageName = installerPackageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }
}
