/*
 * Stand-in for Google Play games' Snapshots API (Games.Snapshots): each saved game of the signed-in
 * player is a file in the player's "snapshots" folder on this machine. One machine keeps one copy
 * of each snapshot, so opening one never reports a conflict.
 */
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.Players;

import java.io.File;
import java.io.IOException;

public class Snapshots {

    public interface OpenSnapshotResult extends Result {
        Snapshot getSnapshot();

        Snapshot getConflictingSnapshot();

        String getConflictId();
    }

    public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName, boolean createIfNotFound) {
        File file = new File(new File(Players.getPlayerDir(client), "snapshots"), fileName);
        if (!file.exists() && !createIfNotFound) {
            return result(GamesStatusCodes.STATUS_SNAPSHOT_NOT_FOUND, null);
        }
        try {
            return result(GamesStatusCodes.STATUS_OK, new Snapshot(file));
        } catch (IOException e) {
            return result(GamesStatusCodes.STATUS_SNAPSHOT_CONTENTS_UNAVAILABLE, null);
        }
    }

    /** Keeps the chosen snapshot: it is saved, then opened again. */
    public PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId, Snapshot snapshot) {
        commitAndClose(client, snapshot, null);
        return open(client, snapshot.mFile.getName(), true);
    }

    public void commitAndClose(GoogleApiClient client, Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        client.getAccountName(); // throws when the player is signed out, as Play games does
        try {
            snapshot.commit(metadataChange);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save snapshot " + snapshot.mFile, e);
        }
    }

    /** Closes the snapshot without saving: what writeBytes gave it is dropped, the file stays as it was. */
    public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
    }

    private static PendingResult<OpenSnapshotResult> result(int statusCode, final Snapshot snapshot) {
        final Status status = new Status(statusCode);
        return new PendingResult<OpenSnapshotResult>(new OpenSnapshotResult() {
            @Override
            public Status getStatus() {
                return status;
            }

            @Override
            public Snapshot getSnapshot() {
                return snapshot;
            }

            @Override
            public Snapshot getConflictingSnapshot() {
                return null;
            }

            @Override
            public String getConflictId() {
                return null;
            }
        });
    }
}
