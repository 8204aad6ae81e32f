/*
 * Runs after the searching notification. It clears the selection, sets the intent to 'T' and the
 * custom host to 'H', and marks a trade session before going to the invite screen.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class TradeInviteListener extends OnStatusUpdateListener
{
	final SearchPlayersButton owner;

	TradeInviteListener(SearchPlayersButton owner)
	{
		this.owner = owner;
	}

	public void onFinish()
	{
		MultiplayerMenuSprite.resetSelection(this.owner.sprite);
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.setMPIntent('T');
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.setCustomHost('H');
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.setTradeSession(true);
		// The screen switch comes last, so the intent, host and trade flag are all set before it
		// runs.
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.goToInviteScreen();
	}
}
