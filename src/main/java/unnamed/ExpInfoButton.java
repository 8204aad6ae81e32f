/*
 * Menu button that clears the selection, moves the menu down, and refreshes the EXP info held by
 * the main menu scene's multiplayer profile sprite.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.MultiplayerMenuSprite;

public class ExpInfoButton extends MenuTextButton
{
	final MultiplayerMenuSprite sprite;

	public ExpInfoButton(MultiplayerMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c)
	{
		super(text, style, c);

		this.sprite = sprite;
	}

	public void onActivate()
	{
		MultiplayerMenuSprite.resetSelection(this.sprite);
		this.sprite.mMenu.manualDirection(EDirections.DOWN);
		// updateInfo runs on every activation, so the info reflects the state at the moment the
		// button is pressed.
		MultiplayerMenuSprite.getContext(this.sprite).mSceneManager.mMainMenuScene.mMPProfileSprite.mEXPInfo.updateInfo();
	}
}
