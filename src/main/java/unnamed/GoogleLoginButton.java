/*
 * Settings button that starts a save export, signing in first when needed. A press counts only if
 * it is released over the button. It then shows a held "please wait" notice and either starts the
 * login with GoogleLoginListener as the callback or, if already signed in, goes straight to
 * initExport.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class GoogleLoginButton extends MenuTextButton
{
	final SettingsMenuSprite sprite;

	public GoogleLoginButton(SettingsMenuSprite sprite, String text, TextButton.TextButtonStyle style, EvoCreoMain c)
	{
		super(text, style, c);

		this.sprite = sprite;
	}

	public void onActivate()
	{
        // Activation is ignored when the pointer is no longer over the button, so dragging off
        // cancels the press.
        if (isOverButton()) {
            super.onActivate();
            String text = SettingsMenuSprite.getContext(this.sprite).mLanguageManager.getString("PleaseWait");
            SettingsMenuSprite.getContext(this.sprite).mSceneManager.mNotificationScene.setHoldText(text);
            if (!SettingsMenuSprite.getContext(this.sprite).mFacade.getGoogleSignedIn()) {
                // When the login finishes, the listener refreshes the menus and calls initExport
                // itself, so both branches end in an export.
                SettingsMenuSprite.getContext(this.sprite).mGoogleLogger.logIn(null, SettingsMenuSprite.getContext(this.sprite).mSceneManager.mMainMenuScene, SettingsMenuSprite.getContext(this.sprite), false, new GoogleLoginListener(this));
            } else {
                SettingsMenuSprite.initExport(SettingsMenuSprite.getContext(this.sprite));
            }
        }
	}
}
