/*
 * Receives the number of pending multiplayer invitations.
 */
package dratalor.evocreo.util.multiplayer;

public interface IInvitesListLoader {

    void success(int pCount);
}
