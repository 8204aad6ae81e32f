/*
 * Menu button that first runs the base activation behaviour and then calls the tutorial scene's
 * onBackButtonPressed handler.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sprite.Tutorial.TutorialMenu;

public class TutorialBackButton extends MenuButton {
	// Attributes
	final TutorialMenu menu; // Finalized

	// Constructors
	public TutorialBackButton(TutorialMenu menu, ButtonStyle style, EvoCreoMain context) {
		super(style, context);
		this.menu = menu;
	}

	// Listeners
	@Override
	public void onActivate() {
		super.onActivate();
		TutorialMenu.getTutorialScene(this.menu).onBackButtonPressed();
	}
}
