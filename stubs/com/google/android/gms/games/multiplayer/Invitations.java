/*
 * Stand-in for Google Play games' Invitations API (Games.Invitations): the pending invitations of
 * the signed-in player, as the in-process RealTimeMultiplayer keeps them. The inbox screen is an
 * intent that no app on this machine shows; its answer (Multiplayer.EXTRA_INVITATION) comes back
 * through the activity result.
 */
package com.google.android.gms.games.multiplayer;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;

public class Invitations {
    public static final String ACTION_SHOW_INVITATIONS = "com.google.android.gms.games.SHOW_INVITATIONS";

    public interface LoadInvitationsResult extends Result {
        InvitationBuffer getInvitations();
    }

    public Intent getInvitationInboxIntent(GoogleApiClient client) {
        client.getAccountName(); // throws when the player is signed out, as Play games does
        return new Intent(ACTION_SHOW_INVITATIONS);
    }

    /** A signed-out player's request waits for a sign-in in Play games; here it is answered with none. */
    public PendingResult<LoadInvitationsResult> loadInvitations(GoogleApiClient client) {
        final InvitationBuffer buffer = new InvitationBuffer(!client.isConnected() ? new java.util.ArrayList<Invitation>()
                : Games.RealTimeMultiplayer.getPendingInvitations(Games.Players.getCurrentPlayerId(client)));
        return new PendingResult<LoadInvitationsResult>(new LoadInvitationsResult() {
            @Override
            public InvitationBuffer getInvitations() {
                return buffer;
            }

            @Override
            public Status getStatus() {
                return new Status(GamesStatusCodes.STATUS_OK);
            }
        });
    }
}
