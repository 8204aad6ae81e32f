/*
 * Stand-in for Google Play games' SnapshotMetadataChange: the description saved with a snapshot.
 */
package com.google.android.gms.games.snapshot;

public class SnapshotMetadataChange {
    final String mDescription;

    SnapshotMetadataChange(String description) {
        mDescription = description;
    }

    public static final class Builder {
        private String mDescription;

        public Builder setDescription(String description) {
            mDescription = description;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(mDescription);
        }
    }
}
