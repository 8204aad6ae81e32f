/*
 * Stand-in for Google Play games' RoomConfig: how a client creates or joins a room (players to
 * invite, an invitation to accept or auto-match criteria) and the listeners that hear from it.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

import java.util.ArrayList;

public final class RoomConfig {
    static final String EXTRA_MAX_AUTOMATCH_PLAYERS = "max_automatch_players";

    final RoomUpdateListener mUpdateListener;
    final RealTimeMessageReceivedListener mMessageListener;
    final RoomStatusUpdateListener mStatusListener;
    final String mInvitationId;
    final ArrayList<String> mInvitees;
    final Bundle mAutoMatchCriteria;

    private RoomConfig(Builder builder) {
        mUpdateListener = builder.mUpdateListener;
        mMessageListener = builder.mMessageListener;
        mStatusListener = builder.mStatusListener;
        mInvitationId = builder.mInvitationId;
        mInvitees = builder.mInvitees;
        mAutoMatchCriteria = builder.mAutoMatchCriteria;
    }

    public static Builder builder(RoomUpdateListener listener) {
        return new Builder(listener);
    }

    /** Criteria for matching with other players who look for a game (only the maximum is used). */
    public static Bundle createAutoMatchCriteria(int minAutoMatchPlayers, int maxAutoMatchPlayers, long exclusiveBitMask) {
        Bundle criteria = new Bundle();
        // The bundle holds only the maximum, so reading the minimum or the bit mask back from it
        // finds nothing, unlike Play games, which stores all three.
        criteria.putInt(EXTRA_MAX_AUTOMATCH_PLAYERS, maxAutoMatchPlayers);
        return criteria;
    }

    public static final class Builder {
        private final RoomUpdateListener mUpdateListener;
        private RealTimeMessageReceivedListener mMessageListener;
        private RoomStatusUpdateListener mStatusListener;
        private String mInvitationId;
        private final ArrayList<String> mInvitees = new ArrayList<String>();
        private Bundle mAutoMatchCriteria;

        /**
         * A null listener is accepted here, unlike Play games, which throws when the builder is
         * made.
         */
        private Builder(RoomUpdateListener listener) {
            mUpdateListener = listener;
        }

        public Builder setInvitationIdToAccept(String invitationId) {
            mInvitationId = invitationId;
            return this;
        }

        public Builder setMessageReceivedListener(RealTimeMessageReceivedListener listener) {
            mMessageListener = listener;
            return this;
        }

        public Builder setRoomStatusUpdateListener(RoomStatusUpdateListener listener) {
            mStatusListener = listener;
            return this;
        }

        public Builder addPlayersToInvite(ArrayList<String> playerIds) {
            mInvitees.addAll(playerIds);
            return this;
        }

        public Builder setAutoMatchCriteria(Bundle criteria) {
            mAutoMatchCriteria = criteria;
            return this;
        }

        public RoomConfig build() {
            return new RoomConfig(this);
        }
    }
}
