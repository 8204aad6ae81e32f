/*
 * Holds version code, version name, build id and package name read from a Java properties source;
 * fromPropertiesStream parses a stream and delegates to fromProperties for the key lookups.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BuildInfo {

    public final String versionCode;
    public final String versionName;
    public final String buildId;
    public final String packageName;

    BuildInfo(final String versionCode, final String versionName, final String buildId, final String packageName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.buildId = buildId;
        this.packageName = packageName;
    }

    public static BuildInfo fromProperties(final Properties properties) {
        // getProperty yields null for a missing key, so any field may be null rather than causing
        // an error.
        final String versionCode = properties.getProperty("version_code");
        final String versionName = properties.getProperty("version_name");
        final String buildId = properties.getProperty("build_id");
        final String packageName = properties.getProperty("package_name");
        return new BuildInfo(versionCode, versionName, buildId, packageName);
    }

    public static BuildInfo fromPropertiesStream(final InputStream inputStream) throws IOException {
        final Properties properties = new Properties();
        // Read errors propagate as IOException; the stream stays open, so the caller must close
        // it.
        properties.load(inputStream);
        return BuildInfo.fromProperties(properties);
    }
}
