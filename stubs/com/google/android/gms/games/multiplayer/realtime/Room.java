/*
 * Stand-in for Google Play games' Room: a real-time room of this process, shared by the clients in
 * it. It knows its participants and, for each joined one, the listeners of that client's RoomConfig.
 */
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Unlike Play games, where Room is an interface the service implements, here it is a plain class
 * that keeps the participant list and each joined participant's RoomConfig in this process.
 */
public class Room {
    private final String mRoomId;
    final int mSize;
    final boolean mAutoMatch;
    boolean mConnected;
    final ArrayList<Participant> mParticipants = new ArrayList<Participant>();
    final HashMap<String, RoomConfig> mConfigs = new HashMap<String, RoomConfig>();

    Room(String roomId, int size, boolean autoMatch) {
        mRoomId = roomId;
        mSize = size;
        mAutoMatch = autoMatch;
    }

    public String getRoomId() {
        return mRoomId;
    }

    /** The room only waits for the players already in this process, so no wait is estimated. */
    public int getAutoMatchWaitEstimateSeconds() {
        return -1;
    }

    public synchronized ArrayList<Participant> getParticipants() {
        return new ArrayList<Participant>(mParticipants);
    }

    public synchronized String getParticipantId(String playerId) {
        Participant participant = findByPlayer(playerId);
        return participant == null ? null : participant.getParticipantId();
    }

    synchronized Participant findByPlayer(String playerId) {
        for (Participant participant : mParticipants) {
            if (participant.getPlayerId().equals(playerId)) {
                return participant;
            }
        }
        return null;
    }

    synchronized Participant findById(String participantId) {
        for (Participant participant : mParticipants) {
            if (participant.getParticipantId().equals(participantId)) {
                return participant;
            }
        }
        return null;
    }

    synchronized Participant add(String playerId, int status) {
        Participant participant = new Participant("p_" + (mParticipants.size() + 1), playerId, status);
        mParticipants.add(participant);
        return participant;
    }

    synchronized ArrayList<String> joinedIdsExcept(Participant except) {
        ArrayList<String> ids = new ArrayList<String>();
        for (Participant participant : mParticipants) {
            if (participant != except && participant.getStatus() == Participant.STATUS_JOINED) {
                ids.add(participant.getParticipantId());
            }
        }
        return ids;
    }

    synchronized boolean isFull() {
        int joined = 0;
        for (Participant participant : mParticipants) {
            if (participant.getStatus() == Participant.STATUS_JOINED) {
                joined++;
            }
        }
        return joined == mSize;
    }
}
