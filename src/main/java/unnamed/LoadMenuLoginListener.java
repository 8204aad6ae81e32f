/*
 * Load-button listener that forwards log-in and log-out to the main menu's multiplayer sprite,
 * then shows or hides the load menu's log-out button to match, so the button appears only after a
 * log-in.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;

public class LoadMenuLoginListener implements LoadButton.ILoadButtonListener
{
	final LoadMenuSprite sprite;

	public LoadMenuLoginListener(LoadMenuSprite sprite)
	{
		this.sprite = sprite;
	}

	@Override
	public void onLogIn()
	{
		if (LoadMenuSprite.getContext(sprite).mSceneManager.mMainMenuScene.mMultiplayerSprite == null)
		{
			EvoCreoMain.trace();
		}
		LoadMenuSprite.getContext(sprite).mSceneManager.mMainMenuScene.mMultiplayerSprite.loginMethod();
		LoadMenuSprite.showLogOutButton(sprite);
	}

	@Override
	public void onLogOut()
	{
		LoadMenuSprite.getContext(sprite).mSceneManager.mMainMenuScene.mMultiplayerSprite.logoutMethod();
		LoadMenuSprite.hideLogOutButton(sprite);
	}
}
