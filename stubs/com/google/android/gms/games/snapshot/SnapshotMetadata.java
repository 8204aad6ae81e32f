/*
 * Stand-in for Google Play games' SnapshotMetadata: when the snapshot was last saved, and the
 * description given with it.
 */
package com.google.android.gms.games.snapshot;

public class SnapshotMetadata {
    long mLastModified;
    String mDescription;

    SnapshotMetadata(long lastModified) {
        mLastModified = lastModified;
    }

    public long getLastModifiedTimestamp() {
        return mLastModified;
    }
}
