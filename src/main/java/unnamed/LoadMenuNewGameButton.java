/*
 * Text button on the load menu whose activation acts only when the pointer is over it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.LoadMenuSprite;

public class LoadMenuNewGameButton extends MenuTextButton
{
	final LoadMenuSprite sprite;

	public LoadMenuNewGameButton(LoadMenuSprite sprite, String string, TextButtonStyle style,
			EvoCreoMain mContext)
	{
		super(string, style, mContext);
		this.sprite = sprite;
	}

	@Override
	public void onActivate()
	{
		if(isOverButton())
		{
			// The new-game flag is cleared and the menu moved left before super.onActivate runs,
			// so both are already changed when the button's own activation happens.
			LoadMenuSprite.getScene(sprite).mMainMenuSprite.setIsNewGame(false);
			LoadMenuSprite.getMenu(sprite).manualDirection(EDirections.LEFT);
			super.onActivate();
		}
	}
}
