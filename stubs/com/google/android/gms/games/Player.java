/*
 * Stand-in for Google Play games' Player: the local player of a connected GoogleApiClient. The
 * player id is the account name, which is unique among the clients of one process.
 */
package com.google.android.gms.games;

public class Player {
    private final String mName;

    Player(String name) {
        mName = name;
    }

    public String getDisplayName() {
        return mName;
    }

    public String getPlayerId() {
        return mName;
    }
}
