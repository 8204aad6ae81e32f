/*
 * Treats a named empty file in the FileStore's files directory as a flag that can be created,
 * tested and deleted. The path is rebuilt on every call from fileStore.getFilesDir(), so a changed
 * directory is picked up.
 */
package unnamed;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.services.persistence.FileStore;

import java.io.File;
import java.io.IOException;

public class MarkerFile {

    private final String markerName;
    private final FileStore fileStore;

    public MarkerFile(String markerName, FileStore fileStore) {
        this.markerName = markerName;
        this.fileStore = fileStore;
    }

    /**
     * Returns true only when this call created the file. An existing file gives false, and an
     * IOException is logged and also gives false.
     */
    public boolean create() {
        boolean initialCreate = false;
        try {
            initialCreate = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Fabric.getLogger().e("CrashlyticsCore", "Error creating marker: " + markerName, e);
        }
        return initialCreate;
    }

    public boolean isPresent() {
        return getMarkerFile().exists();
    }

    public boolean remove() {
        return getMarkerFile().delete();
    }

    private File getMarkerFile() {
        return new File(fileStore.getFilesDir(), markerName);
    }
}
