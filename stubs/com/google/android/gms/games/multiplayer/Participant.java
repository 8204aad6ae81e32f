/*
 * Stand-in for Google Play games' Participant: one player's place in a real-time room, with the
 * player's id and name and whether the player is invited, joined or has left.
 */
package com.google.android.gms.games.multiplayer;

public class Participant {
    public static final int STATUS_INVITED = 1;
    public static final int STATUS_JOINED = 2;
    public static final int STATUS_LEFT = 4;

    private final String mParticipantId;
    private final String mPlayerId;
    private volatile int mStatus;

    public Participant(String participantId, String playerId, int status) {
        mParticipantId = participantId;
        mPlayerId = playerId;
        mStatus = status;
    }

    public String getParticipantId() {
        return mParticipantId;
    }

    public String getPlayerId() {
        return mPlayerId;
    }

    public String getDisplayName() {
        return mPlayerId;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
