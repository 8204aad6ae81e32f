/*
 * Menu button that starts a quick multiplayer match. It clears the menu selection, resets the
 * multiplayer state, shows a held "searching" notification with a cancel button handled by
 * CancelSearchTouchListener, and then starts the quick game.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class QuickGameButton extends MenuTextButton
{
	final MultiplayerMenuSprite sprite;

	public QuickGameButton(MultiplayerMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c)
	{
		super(text, style, c);

		this.sprite = sprite;
	}

	public void onActivate()
	{
		super.onActivate();
		MultiplayerMenuSprite.resetSelection(this.sprite);
		// The reset comes before the search starts, so state from an earlier session does not
		// carry over.
		MultiplayerMenuSprite.getContext(this.sprite).mFacade.resetMultiplayer();
		MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene.setHoldText(MultiplayerMenuSprite.getContext(this.sprite).mLanguageManager.getString("MultiplayerSearchingForPlayers"));
		// The cancel button is attached before startQuickGame, so it is in place for the whole
		// search.
		MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene.setMPCancelRequestButton(new CancelSearchTouchListener(this));
		MultiplayerMenuSprite.getContext(this.sprite).mFacade.startQuickGame();
	}
}
