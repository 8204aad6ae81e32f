/*
 * Stand-in for Google Play games' real-time multiplayer (Games.RealTimeMultiplayer): a room server
 * inside this process. Clients signed in as different players (GoogleApiClient) meet in rooms,
 * either by auto-matching (a client that looks for a game joins a room that waits for one) or by
 * invitation (the invited player finds it with Games.Invitations and accepts it). When every place
 * of a room is taken, each client is told it is connected to the others; reliable messages then go
 * from one client's listener to the other's. As in Play games, the listeners are called on the main
 * thread.
 */
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RealTimeMultiplayer {
    public static final String ACTION_SELECT_OPPONENTS = "com.google.android.gms.games.SELECT_OPPONENTS";
    public static final String EXTRA_MIN_OPPONENTS = "min_opponents";
    public static final String EXTRA_MAX_OPPONENTS = "max_opponents";

    public interface ReliableMessageSentCallback {
        void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
    }

    /** An invitation waiting for its player: the room and the invited player. */
    private static final class PendingInvitation {
        final Room mRoom;
        final String mPlayerId;

        PendingInvitation(Room room, String playerId) {
            mRoom = room;
            mPlayerId = playerId;
        }
    }

    private final Map<String, Room> mRooms = new HashMap<String, Room>();
    private final Map<String, PendingInvitation> mInvitations = new HashMap<String, PendingInvitation>();
    private int mLastRoom;
    private int mLastInvitation;
    private int mLastToken;

    /**
     * Creates a room for the client's player. With auto-match criteria the player takes the place
     * in a room that waits for one, if there is such a room; otherwise a new room is made and the
     * players to invite get an invitation.
     */
    public synchronized void create(GoogleApiClient client, RoomConfig config) {
        String playerId = Games.Players.getCurrentPlayerId(client);
        if (config.mAutoMatchCriteria != null) {
            for (Room room : mRooms.values()) {
                if (room.mAutoMatch && !room.mConnected && room.findByPlayer(playerId) == null) {
                    enter(room, room.add(playerId, Participant.STATUS_JOINED), config);
                    post(config.mUpdateListener::onRoomCreated, room);
                    connectIfFull(room);
                    return;
                }
            }
        }
        boolean autoMatch = config.mAutoMatchCriteria != null;
        int size = 1 + (autoMatch ? config.mAutoMatchCriteria.getInt(RoomConfig.EXTRA_MAX_AUTOMATCH_PLAYERS) : config.mInvitees.size());
        final Room room = new Room("room_" + ++mLastRoom, size, autoMatch);
        mRooms.put(room.getRoomId(), room);
        enter(room, room.add(playerId, Participant.STATUS_JOINED), config);
        for (String invitee : config.mInvitees) {
            room.add(invitee, Participant.STATUS_INVITED);
            mInvitations.put("invitation_" + ++mLastInvitation, new PendingInvitation(room, invitee));
        }
        post(config.mUpdateListener::onRoomCreated, room);
        if (autoMatch && config.mStatusListener != null) {
            final RoomStatusUpdateListener statusListener = config.mStatusListener;
            post(new Runnable() {
                @Override
                public void run() {
                    statusListener.onRoomAutoMatching(room);
                }
            });
        }
    }

    /** Accepts the invitation of the config: the client's player joins the room it is for. */
    public synchronized void join(GoogleApiClient client, RoomConfig config) {
        String playerId = Games.Players.getCurrentPlayerId(client);
        PendingInvitation invitation = mInvitations.get(config.mInvitationId);
        if (invitation == null || !invitation.mPlayerId.equals(playerId)) {
            post(config.mUpdateListener::onJoinedRoom, null, GamesStatusCodes.STATUS_INTERNAL_ERROR);
            return;
        }
        mInvitations.remove(config.mInvitationId);
        Room room = invitation.mRoom;
        Participant participant = room.findByPlayer(playerId);
        participant.setStatus(Participant.STATUS_JOINED);
        enter(room, participant, config);
        post(config.mUpdateListener::onJoinedRoom, room);
        connectIfFull(room);
    }

    /** The client's player leaves the room; the others are told the peer left. */
    public synchronized void leave(GoogleApiClient client, final RoomUpdateListener listener, final String roomId) {
        final Room room = mRooms.get(roomId);
        final Participant participant = room == null ? null : room.findByPlayer(Games.Players.getCurrentPlayerId(client));
        if (participant != null && participant.getStatus() == Participant.STATUS_JOINED) {
            participant.setStatus(Participant.STATUS_LEFT);
            room.mConfigs.remove(participant.getParticipantId());
            final List<String> left = Collections.singletonList(participant.getParticipantId());
            for (String otherId : room.joinedIdsExcept(participant)) {
                final RoomStatusUpdateListener statusListener = room.mConfigs.get(otherId).mStatusListener;
                if (statusListener != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            statusListener.onPeerLeft(room, left);
                            statusListener.onPeersDisconnected(room, left);
                            statusListener.onP2PDisconnected(participant.getParticipantId());
                        }
                    });
                }
            }
            if (room.joinedIdsExcept(null).isEmpty()) {
                close(room);
            }
        }
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onLeftRoom(GamesStatusCodes.STATUS_OK, roomId);
                }
            });
        }
    }

    /**
     * Sends the bytes to a joined participant of the room. The callback, if any, hears whether
     * they were delivered; the returned token names the message.
     */
    public synchronized int sendReliableMessage(GoogleApiClient client, final ReliableMessageSentCallback callback, byte[] messageData,
            String roomId, final String recipientParticipantId) {
        final int token = ++mLastToken;
        Room room = mRooms.get(roomId);
        Participant sender = room == null ? null : room.findByPlayer(Games.Players.getCurrentPlayerId(client));
        Participant recipient = room == null ? null : room.findById(recipientParticipantId);
        RoomConfig recipientConfig = recipient == null ? null : room.mConfigs.get(recipientParticipantId);
        final boolean delivered = sender != null && sender.getStatus() == Participant.STATUS_JOINED && recipientConfig != null
                && recipientConfig.mMessageListener != null;
        if (delivered) {
            final RealTimeMessageReceivedListener receiver = recipientConfig.mMessageListener;
            final RealTimeMessage message = new RealTimeMessage(sender.getParticipantId(), messageData.clone());
            post(new Runnable() {
                @Override
                public void run() {
                    receiver.onRealTimeMessageReceived(message);
                }
            });
        }
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onRealTimeMessageSent(delivered ? GamesStatusCodes.STATUS_OK : GamesStatusCodes.STATUS_REAL_TIME_MESSAGE_SEND_FAILED,
                            token, recipientParticipantId);
                }
            });
        }
        return token;
    }

    /**
     * The select-players screen, an intent that no app on this machine shows; its answer
     * (Games.EXTRA_PLAYER_IDS) comes back through the activity result.
     */
    public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers, boolean allowAutomatch) {
        client.getAccountName(); // throws when the player is signed out, as Play games does
        return new Intent(ACTION_SELECT_OPPONENTS).putExtra(EXTRA_MIN_OPPONENTS, minPlayers).putExtra(EXTRA_MAX_OPPONENTS, maxPlayers);
    }

    /** The invitations waiting for the player (Games.Invitations.loadInvitations). */
    public synchronized List<Invitation> getPendingInvitations(String playerId) {
        List<Invitation> invitations = new ArrayList<Invitation>();
        for (Map.Entry<String, PendingInvitation> entry : mInvitations.entrySet()) {
            if (entry.getValue().mPlayerId.equals(playerId)) {
                invitations.add(new Invitation(entry.getKey()));
            }
        }
        return invitations;
    }

    private void enter(Room room, Participant participant, RoomConfig config) {
        synchronized (room) {
            room.mConfigs.put(participant.getParticipantId(), config);
        }
    }

    /** Once every place is taken, tells each client that it is connected to the others. */
    private void connectIfFull(final Room room) {
        if (!room.isFull()) {
            return;
        }
        room.mConnected = true;
        for (Participant participant : room.getParticipants()) {
            final RoomConfig config = room.mConfigs.get(participant.getParticipantId());
            if (config == null) {
                continue;
            }
            final List<String> others = room.joinedIdsExcept(participant);
            post(new Runnable() {
                @Override
                public void run() {
                    if (config.mStatusListener != null) {
                        config.mStatusListener.onPeerJoined(room, others);
                        config.mStatusListener.onConnectedToRoom(room);
                        config.mStatusListener.onPeersConnected(room, others);
                        for (String other : others) {
                            config.mStatusListener.onP2PConnected(other);
                        }
                    }
                    config.mUpdateListener.onRoomConnected(GamesStatusCodes.STATUS_OK, room);
                }
            });
        }
    }

    private void close(Room room) {
        mRooms.remove(room.getRoomId());
        for (Iterator<PendingInvitation> it = mInvitations.values().iterator(); it.hasNext(); ) {
            if (it.next().mRoom == room) {
                it.remove();
            }
        }
    }

    private interface RoomCallback {
        void call(int statusCode, Room room);
    }

    private static void post(RoomCallback callback, Room room) {
        post(callback, room, GamesStatusCodes.STATUS_OK);
    }

    private static void post(final RoomCallback callback, final Room room, final int statusCode) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.call(statusCode, room);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
