/*
 * Menu button that clears the selection, resets the multiplayer state through the facade, and then
 * moves the menu one step to the right.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class ResetMultiplayerButton extends MenuTextButton
{
	final MultiplayerMenuSprite sprite;

	public ResetMultiplayerButton(MultiplayerMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c)
	{
		super(text, style, c);

		this.sprite = sprite;
	}

	public void onActivate()
	{
		super.onActivate();
		MultiplayerMenuSprite.resetSelection(this.sprite);
		MultiplayerMenuSprite.getContext(this.sprite).mFacade.resetMultiplayer();
		// The menu moves only after the selection and multiplayer state have been reset.
		this.sprite.mMenu.manualDirection(EDirections.RIGHT);
	}
}
