/*
 * Stand-in for Google Play games' Multiplayer constants: the extra under which the invitation inbox
 * returns the chosen invitation.
 */
package com.google.android.gms.games.multiplayer;

public interface Multiplayer {
    String EXTRA_INVITATION = "invitation";
}
