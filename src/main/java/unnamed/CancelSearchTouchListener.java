/*
 * When the cancel button under the searching notification is released, this ends the match and
 * sets the facade's cancel flag, stopping a search begun by QuickGameButton.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

class CancelSearchTouchListener extends OnTouchListener
{
	final QuickGameButton owner;

	CancelSearchTouchListener(QuickGameButton owner)
	{
		this.owner = owner;
	}

	public void onTouchReleased()
	{
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.endMatch();
		MultiplayerMenuSprite.getContext(this.owner.sprite).mFacade.setCancel(true);
	}
}
