/*
 * Stand-in for Google Play games' Achievements API: unlocked achievements and the steps of
 * incremental ones are kept in the player's "achievements.properties" on this machine.
 */
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Players;

import java.util.Properties;

public class Achievements {
    private static final String FILE = "achievements.properties";
    private static final String UNLOCKED = "unlocked";

    public synchronized void unlock(GoogleApiClient client, String id) {
        Properties achievements = Players.readProperties(client, FILE);
        achievements.setProperty(id, UNLOCKED);
        Players.writeProperties(client, FILE, achievements);
    }

    public synchronized void increment(GoogleApiClient client, String id, int numSteps) {
        Properties achievements = Players.readProperties(client, FILE);
        String steps = achievements.getProperty(id, "0");
        if (!UNLOCKED.equals(steps)) {
            achievements.setProperty(id, Integer.toString(Integer.parseInt(steps) + numSteps));
            Players.writeProperties(client, FILE, achievements);
        }
    }
}
