/*
 * Stand-in for Google Play games' Games entry point: the APIs the game uses, answered on this
 * machine (see each class), and the server auth code of the signed-in player.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.UUID;

public final class Games {
    public static final String EXTRA_PLAYER_IDS = "players";

    public static final Players Players = new Players();
    public static final Snapshots Snapshots = new Snapshots();
    public static final Achievements Achievements = new Achievements();
    public static final Leaderboards Leaderboards = new Leaderboards();
    public static final Invitations Invitations = new Invitations();
    public static final RealTimeMultiplayer RealTimeMultiplayer = new RealTimeMultiplayer();

    public interface GetServerAuthCodeResult extends Result {
        String getCode();
    }

    private Games() {
    }

    /** A new one-time code for the signed-in player, as a game server would exchange for a token. */
    public static PendingResult<GetServerAuthCodeResult> getGamesServerAuthCode(GoogleApiClient client, String serverClientId) {
        final String code = client.getAccountName() + "/" + serverClientId + "/" + UUID.randomUUID();
        return new PendingResult<GetServerAuthCodeResult>(new GetServerAuthCodeResult() {
            @Override
            public String getCode() {
                return code;
            }

            @Override
            public Status getStatus() {
                return new Status(GamesStatusCodes.STATUS_OK);
            }
        });
    }
}
