/*
 * Settings button that switches to the credits scene by building a CreditsLoadSequence2 after the
 * base activation runs.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class CreditsButton extends MenuTextButton
{
	final SettingsMenuSprite sprite;

	public CreditsButton(SettingsMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c)
	{
		super(text, style, c);

		this.sprite = sprite;
	}

	public void onActivate()
	{
		super.onActivate();
		// The sequence object is not kept. The flags go straight to SceneSwitchLoadSequence as
		// discard, allowInput, useHighPriority and wait.
		new CreditsLoadSequence2(this, SettingsMenuSprite.getContext(this.sprite).mSceneManager.mCredits, SettingsMenuSprite.getContext(this.sprite), true, false, true, true);
	}
}
