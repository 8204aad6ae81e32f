/*
 * A crash report backed by an identifier and an array of local files, where the first file
 * provides the report's file and name. Remove deletes every file in the array, logging each path
 * first.
 */
package unnamed;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class LocalCrashReport implements CrashReportFile {
    private final Map<String, String> customHeaders;
    private final File[] files;
    private final String identifier;

    public LocalCrashReport(String identifier, File[] files) {
        this.files = files;
        // The HashMap copy means later changes to defaultHeaders do not reach this report, and
        // getCustomHeaders exposes the copy only as a read-only view.
        this.customHeaders = new HashMap<>(ReportSender2.defaultHeaders);
        this.identifier = identifier;
    }

    @Override
    public String getFileName() {
        // Requires a non-empty files array; with no files, files[0] throws
        // ArrayIndexOutOfBoundsException here and in getFile.
        return this.files[0].getName();
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public File getFile() {
        return this.files[0];
    }

    @Override
    public File[] getFiles() {
        return files;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return Collections.unmodifiableMap(customHeaders);
    }

    @Override
    public void remove() {
        for (final File file : files) {
            Fabric.getLogger().d("CrashlyticsCore", "Removing invalid report file at " + file.getPath());
            file.delete();
        }
    }
}
