/*
 * Settings button that, when released over the button, runs the base activation and then
 * SettingsMenuSprite.redeem with the main menu scene and the game context.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class RedeemButton extends MenuTextButton
{
	final SettingsMenuSprite sprite;

	public RedeemButton(SettingsMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c)
	{
		super(text, style, c);

		this.sprite = sprite;
	}

	public void onActivate()
	{
        // A release off the button does nothing, not even the base activation.
        if (isOverButton()) {
            super.onActivate();
            SettingsMenuSprite.redeem(SettingsMenuSprite.getContext(this.sprite).mSceneManager.mMainMenuScene, SettingsMenuSprite.getContext(this.sprite));
        }
	}
}
