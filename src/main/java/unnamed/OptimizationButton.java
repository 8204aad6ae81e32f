/*
 * Settings button that steps the OPTIMIZATION setting through LIMITED, MEMORY and PERFORM in that
 * order, wrapping back to LIMITED. Each press stores the next value in the save manager, relabels
 * the button with that value's readable name and resizes it to the new text.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EOptimization;
import dratalor.evocreo.util.Strings.WordUtil;

public class OptimizationButton extends MenuTextButton {

	final SettingsMenuSprite sprite;

	public OptimizationButton(SettingsMenuSprite context, String text, TextButtonStyle style, EvoCreoMain game) {
		super(text, style, game);
		this.sprite = context;
	}

	@Override
	public void onActivate() {
		// Activation does nothing, superclass handling included, unless isOverButton() is true.
		if (this.isOverButton())
		{
			super.onActivate();
			switch(SettingsMenuSprite.getContext(this.sprite).mSaveManager.OPTIMIZATION){
				case LIMITED:
					setText(WordUtil.IDName(EOptimization.MEMORY.toString()));
					// Width is taken from the preferred width after setText, so it fits the new
					// label; invalidate then asks for a fresh layout.
					setWidth(this.getPrefWidth());
					this.invalidate();
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.OPTIMIZATION = EOptimization.MEMORY;
					break;
				case MEMORY:
					setText(WordUtil.IDName(EOptimization.PERFORM.toString()));
					setWidth(this.getPrefWidth());
					this.invalidate();
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.OPTIMIZATION = EOptimization.PERFORM;
					break;
				// PERFORM, and any value not named above, goes back to LIMITED.
				default:
					setText(WordUtil.IDName(EOptimization.LIMITED.toString()));
					setWidth(this.getPrefWidth());
					this.invalidate();
					SettingsMenuSprite.getContext(this.sprite).mSaveManager.OPTIMIZATION = EOptimization.LIMITED;
					break;
			}
		}
	}

}
