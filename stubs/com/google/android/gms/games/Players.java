/*
 * Stand-in for Google Play games' Players API (Games.Players). It also keeps each player's data on
 * this machine: a folder per player under the app's files ("games/<player id>"), with small
 * properties files for the achievements and leaderboards.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Players {

    Players() {
    }

    public Player getCurrentPlayer(GoogleApiClient client) {
        return new Player(client.getAccountName());
    }

    public String getCurrentPlayerId(GoogleApiClient client) {
        return getCurrentPlayer(client).getPlayerId();
    }

    /** The folder of the connected player's data. */
    public static File getPlayerDir(GoogleApiClient client) {
        File dir = new File(new File(client.getContext().getFilesDir(), "games"), client.getAccountName());
        dir.mkdirs();
        return dir;
    }

    public static synchronized Properties readProperties(GoogleApiClient client, String fileName) {
        Properties properties = new Properties();
        File file = new File(getPlayerDir(client), fileName);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        return properties;
    }

    public static synchronized void writeProperties(GoogleApiClient client, String fileName, Properties properties) {
        File file = new File(getPlayerDir(client), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
