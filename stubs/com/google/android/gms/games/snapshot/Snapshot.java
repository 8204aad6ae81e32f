/*
 * Stand-in for Google Play games' Snapshot: an open saved game, kept as a file on this machine.
 * It holds the file's contents from the time it was opened; writeBytes replaces them, and
 * Snapshots.commitAndClose writes them back.
 */
package com.google.android.gms.games.snapshot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class Snapshot {
    final File mFile;
    private final SnapshotMetadata mMetadata;
    private byte[] mContents;

    Snapshot(File file) throws IOException {
        mFile = file;
        mMetadata = new SnapshotMetadata(file.lastModified());
        mContents = file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
    }

    public SnapshotMetadata getMetadata() {
        return mMetadata;
    }

    public byte[] readFully() {
        return mContents.clone();
    }

    public boolean writeBytes(byte[] content) {
        mContents = content.clone();
        return true;
    }

    void commit(SnapshotMetadataChange change) throws IOException {
        mFile.getParentFile().mkdirs();
        File temp = new File(mFile.getPath() + ".tmp");
        Files.write(temp.toPath(), mContents);
        Files.move(temp.toPath(), mFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        mMetadata.mLastModified = mFile.lastModified();
        if (change != null) {
            mMetadata.mDescription = change.mDescription;
        }
    }
}
