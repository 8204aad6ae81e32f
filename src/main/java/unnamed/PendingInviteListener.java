/*
 * Runs when the "waiting" notification finishes. It clears the menu selection, sets the facade's
 * custom host to 'I', and moves to the pending-invite screen, in that order.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class PendingInviteListener extends OnStatusUpdateListener
{
	final InvitesPollingButton owner;

	PendingInviteListener(InvitesPollingButton owner)
	{
		this.owner = owner;
	}

	public void onFinish()
	{
		MultiplayerMenuSprite.resetSelection(this.owner.sprite);
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.setCustomHost('I');
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.goToPendingInviteScreen();
	}
}
