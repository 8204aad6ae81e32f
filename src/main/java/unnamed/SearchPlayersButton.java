/*
 * Menu button that shows a "searching for players" notification. When that notification finishes,
 * TradeInviteListener sets up a trade session and opens the invite screen.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class SearchPlayersButton extends MenuTextButton
{
	final MultiplayerMenuSprite sprite;

	public SearchPlayersButton(MultiplayerMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c)
	{
		super(text, style, c);

		this.sprite = sprite;
	}

	public void onActivate()
	{
		// Nothing else happens on activation; all session setup waits for the notification's
		// finish callback.
		MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene.setBaseDelayText(MultiplayerMenuSprite.getContext(this.sprite).mLanguageManager.getString("MultiplayerSearchingForPlayers"), 1.0F, false, new TradeInviteListener(this));
	}
}
