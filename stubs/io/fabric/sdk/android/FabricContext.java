/*
 * Stand-in for Fabric's FabricContext: a kit's view of the app's context, whose files folder is the
 * kit's own folder (its path, such as ".Fabric/<kit id>") inside the app's files.
 */
package io.fabric.sdk.android;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

public class FabricContext extends ContextWrapper {
    private final String mComponentPath;

    public FabricContext(Context base, String componentName, String componentPath) {
        super(base);
        mComponentPath = componentPath;
    }

    @Override
    public File getFilesDir() {
        File dir = new File(super.getFilesDir(), mComponentPath);
        dir.mkdirs();
        return dir;
    }
}
