/*
 * Stand-in for Google Play games' Leaderboards API: the player's best score on each leaderboard
 * is kept in "leaderboards.properties" on this machine. The leaderboards screen is an intent that
 * carries those scores; no app on this machine shows it.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Players;

import java.util.Properties;

public class Leaderboards {
    public static final String ACTION_VIEW_LEADERBOARDS = "com.google.android.gms.games.VIEW_LEADERBOARDS";
    private static final String FILE = "leaderboards.properties";

    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        Properties scores = Players.readProperties(client, FILE);
        String best = scores.getProperty(leaderboardId);
        if (best == null || Long.parseLong(best) < score) {
            scores.setProperty(leaderboardId, Long.toString(score));
            Players.writeProperties(client, FILE, scores);
        }
    }

    public Intent getAllLeaderboardsIntent(GoogleApiClient client) {
        Intent intent = new Intent(ACTION_VIEW_LEADERBOARDS);
        Properties scores = Players.readProperties(client, FILE);
        for (String id : scores.stringPropertyNames()) {
            intent.putExtra(id, Long.parseLong(scores.getProperty(id)));
        }
        return intent;
    }
}
