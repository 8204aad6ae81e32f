/*
 * Button for one tutorial row. On activation it stops the scene menu's running actions and unlocks
 * this menu. It then puts this menu at x 0 and the scene menu at x 240, and selects this button's
 * row in the scene menu. Finally it re-locks this menu's x to the scene menu and moves the scene
 * menu right.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.Tutorial.TutorialMenu;

public class TutorialRowButton extends MenuTextButton {
	// Attributes
	final TutorialMenu menu; // Finalized
	private final int row; // Finalized

	// Constructors
	public TutorialRowButton(TutorialMenu menu, String id, TextButtonStyle style, EvoCreoMain context, int rowId) {
		super(id, style, context);
		this.menu = menu;
		this.row = rowId;
	}

	// Listeners
	@Override
	public void onActivate() {
		super.onActivate();
		// Clearing the running actions first stops any running movement from changing the
		// positions set below.
		TutorialMenu.getTutorialScene(this.menu).getMenu().clearActions();

		this.menu.releaseLockOn();

		this.menu.setX(0);

		TutorialMenu.getTutorialScene(this.menu).getMenu().setX(240);
		TutorialMenu.getTutorialScene(this.menu).getMenu().setCurrentRow(this.row);
		this.menu.lockOnX(TutorialMenu.getTutorialScene(this.menu).getMenu());

		TutorialMenu.getTutorialScene(this.menu).getMenu().manualDirection(EDirections.RIGHT);
	}
}
