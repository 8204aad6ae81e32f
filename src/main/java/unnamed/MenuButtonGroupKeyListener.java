/*
 * Keyboard control for a MenuButtonGroup, handled on key release. Direction keys replace the
 * group's selected field with findNextButton's result for that direction, activation keys fire the
 * selected button, and keycode 131 shows the group's help. Returning true only for handled keys
 * leaves a disabled group's keys, and unknown keys, to other listeners.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.menu.Button.MenuButtonGroup;

public class MenuButtonGroupKeyListener extends InputListener {
	final MenuButtonGroup buttonGroup;

	public MenuButtonGroupKeyListener(MenuButtonGroup buttonGroup) {
		this.buttonGroup = buttonGroup;
	}

	public boolean keyUp(InputEvent event, int keycode) {
		if(MenuButtonGroup.isGroupDisabled(this.buttonGroup)) {
			return false;
		} else {
			// Arrow keys move the selection, space and enter activate the selected button
			switch(keycode) {
				case 19:
					this.buttonGroup.selected = MenuButtonGroup.findNextButton(this.buttonGroup, this.buttonGroup.selected, EDirections.UP);
					break;
				case 20:
					this.buttonGroup.selected = MenuButtonGroup.findNextButton(this.buttonGroup, this.buttonGroup.selected, EDirections.DOWN);
					break;
				case 21:
					this.buttonGroup.selected = MenuButtonGroup.findNextButton(this.buttonGroup, this.buttonGroup.selected, EDirections.LEFT);
					break;
				case 22:
					this.buttonGroup.selected = MenuButtonGroup.findNextButton(this.buttonGroup, this.buttonGroup.selected, EDirections.RIGHT);
					break;
				case 62:
				case 66:
					// The over flag is set only around onActivate, so the button is in its over
					// state while it activates and leaves it afterwards. A disabled selected
					// button is skipped, but the key still counts as handled.
					if(this.buttonGroup.selected.isEnabled()) {
						this.buttonGroup.selected.setOverButton(true);
						this.buttonGroup.selected.onActivate();
						this.buttonGroup.selected.setOverButton(false);
					}
					break;
				case 131:
					MenuButtonGroup.showHelp(this.buttonGroup);
					break;
				default:
					return false;
			}

			return true;
		}
	}
}
