/*
 * Text button that logs the player out when activated: after the normal activation it calls
 * googleLogOut on the facade with a null argument, tells the cloud load button to log out, logs
 * out the multiplayer sprite and hides itself.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;

public class LoadMenuLogoutButton extends MenuTextButton
{
	final LoadMenuSprite sprite;

	public LoadMenuLogoutButton(LoadMenuSprite sprite, String string, TextButtonStyle style,
			EvoCreoMain mContext)
	{
		super(string, style, mContext);
		this.sprite = sprite;
	}

	@Override
	public void onActivate()
	{
		super.onActivate();
		LoadMenuSprite.getContext(sprite).mFacade.googleLogOut(null);
		LoadMenuSprite.getCloudLoadButtonOf(sprite).onLogOut();
		LoadMenuSprite.getContext(sprite).mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
		LoadMenuSprite.hideLogOutButton(sprite);
	}
}
