/*
 * Stand-in for Google Play games' InvitationBuffer: the invitations loaded for a player.
 */
package com.google.android.gms.games.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class InvitationBuffer {
    private final List<Invitation> mInvitations;

    InvitationBuffer(List<Invitation> invitations) {
        mInvitations = new ArrayList<Invitation>(invitations);
    }

    public int getCount() {
        return mInvitations.size();
    }

    public void release() {
        mInvitations.clear();
    }
}
