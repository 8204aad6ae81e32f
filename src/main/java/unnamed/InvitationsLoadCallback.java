/*
 * Receives the asynchronously loaded list of Play Games invitations and reports only how many
 * there are to the given loader.
 */
package unnamed;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.Invitations;

import dratalor.evocreo.util.multiplayer.IInvitesListLoader;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;

public class InvitationsLoadCallback implements ResultCallback<Invitations.LoadInvitationsResult> {
    final AndroidMultiplayerFacade facade;
    private final IInvitesListLoader loader;

    public InvitationsLoadCallback(AndroidMultiplayerFacade androidMultiplayerFacade, IInvitesListLoader iInvitesListLoader) {

        this.facade = androidMultiplayerFacade;
        this.loader = iInvitesListLoader;
    }

    @Override
    public void onResult(Invitations.LoadInvitationsResult loadInvitationsResult) {
        InvitationBuffer invitationBuffer = loadInvitationsResult.getInvitations();

        // The count is read before release because the buffer must not be accessed afterwards.
        // Releasing it frees the data the buffer holds.
        this.loader.success(invitationBuffer.getCount());
        invitationBuffer.release();
    }
}
