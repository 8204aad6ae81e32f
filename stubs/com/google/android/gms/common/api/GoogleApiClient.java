/*
 * Stand-in for Google Play services' GoogleApiClient: one app's connection to the Play games
 * account of this machine. GameHelper connects it under the machine's user name; the Games
 * stand-ins read the player from it and keep the player's data in the app's files. A second client
 * of the same process that connects under a name already in use gets a numbered name ("name 2"),
 * so two clients in one process play as two players.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashSet;
import java.util.Set;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    private static final Set<String> sConnectedAccounts = new HashSet<String>();

    private final Context mContext;
    private String mAccountName;

    public GoogleApiClient(Context context) {
        mContext = context;
    }

    public void connect(String accountName) {
        synchronized (sConnectedAccounts) {
            disconnect();
            String name = accountName;
            for (int i = 2; sConnectedAccounts.contains(name); i++) {
                name = accountName + " " + i;
            }
            sConnectedAccounts.add(name);
            mAccountName = name;
        }
    }

    public void disconnect() {
        synchronized (sConnectedAccounts) {
            if (mAccountName != null) {
                sConnectedAccounts.remove(mAccountName);
                mAccountName = null;
            }
        }
    }

    public boolean isConnected() {
        return mAccountName != null;
    }

    /** The connected account's name; throws when the client is not connected, as Games calls do. */
    public String getAccountName() {
        String name = mAccountName;
        if (name == null) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return name;
    }

    public Context getContext() {
        return mContext;
    }
}
