/*
 * Touch handling for one button in a MenuButtonGroup, with each button's over flag as the state
 * shared between the callbacks. Touch down marks only this button as over, and touch up activates
 * whichever group button is over while telling the others the touch lifted outside. Each callback
 * stops the event, and work is skipped while the group or this button is disabled.
 */
package unnamed;

import java.util.Iterator;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.menu.Button.IMenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;

public class MenuButtonGroupTouchListener extends InputListener {
	final MenuButtonGroup buttonGroup;
	private final IMenuButton button;

	public MenuButtonGroupTouchListener(MenuButtonGroup buttonGroup, IMenuButton button) {
		this.buttonGroup = buttonGroup;
		this.button = button;
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
		// Returning true below makes scene2d send this pointer's later drag and up events to this
		// listener.
		event.stop();
		Array buttons = MenuButtonGroup.getButtons(this.buttonGroup);

		IMenuButton groupButton;
		// The loop's update clause runs after each next(), so every group button, this one
		// included, loses its over flag before this button's flag is set again.
		for(Iterator iterator = buttons.iterator(); iterator.hasNext(); groupButton.setOverButton(false)) {
			groupButton = (IMenuButton)iterator.next();
		}

		this.button.setOverButton(true);
		if(!MenuButtonGroup.isGroupDisabled(this.buttonGroup) && this.button.isEnabled()) {
			this.button.onTouch();
		}

		if(this.button.getDebug()) {
			Gdx.app.log("MenuButtonGroup", "Touch Down: Is disabled: " + !this.button.isEnabled() + " , Group disabled: " + MenuButtonGroup.isGroupDisabled(this.buttonGroup));
		}

		return true;
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		event.stop();
		if(this.button.getDebug()) {
			Gdx.app.log("MenuButtonGroup", "Touch Drag: Is disabled: " + !this.button.isEnabled() + " , Group disabled: " + MenuButtonGroup.isGroupDisabled(this.buttonGroup));
		}

		if(!MenuButtonGroup.isGroupDisabled(this.buttonGroup) && this.button.isEnabled()) {
			for(int index = 0; index < MenuButtonGroup.getButtons(this.buttonGroup).size; ++index) {
				IMenuButton groupButton = (IMenuButton)MenuButtonGroup.getButtons(this.buttonGroup).get(index);
				if(groupButton.getDebug()) {
					Gdx.app.log("MenuButtonGroup", "Touch Drag: Over button: " + groupButton.isOverButton());
				}

				if(groupButton.isOverButton()) {
					groupButton.onHold();
				}

				// Only visible buttons that have a parent change checked state, and only when
				// checked differs from over, so onEnter and onExit fire once per change rather
				// than on every drag event.
				if(groupButton.isChecked() != groupButton.isOverButton() && groupButton.isVisible() && groupButton.hasParent()) {
					groupButton.setChecked(groupButton.isOverButton());
					if(groupButton.isOverButton()) {
						groupButton.onEnter();
					} else {
						groupButton.onExit();
					}

					// The point is tested against this button's size: with width 100 and height
					// 40, x = -2 or y = 40 counts as outside.
					if(x <= 0.0F || y <= 0.0F || x >= this.button.getWidth() || y >= this.button.getHeight()) {
						groupButton.onDragOutside();
					}
				}
			}

			super.touchDragged(event, x, y, pointer);
		}

	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
		event.stop();
		if(this.button.getDebug()) {
			Gdx.app.log("MenuButtonGroup", "Touch Up: Is disabled: " + !this.button.isEnabled() + " , Group disabled: " + MenuButtonGroup.isGroupDisabled(this.buttonGroup));
		}

		if(!MenuButtonGroup.isGroupDisabled(this.buttonGroup) && this.button.isEnabled()) {
			for(int index = 0; index < MenuButtonGroup.getButtons(this.buttonGroup).size; ++index) {
				IMenuButton groupButton = (IMenuButton)MenuButtonGroup.getButtons(this.buttonGroup).get(index);
				if(groupButton.getDebug()) {
					Gdx.app.log("MenuButtonGroup", "Touch Up: Over button: " + groupButton.isOverButton());
				}

				// Every group button is unchecked afterwards, whether it activated or got
				// onLiftOutside.
				if(groupButton.isOverButton()) {
					groupButton.onActivate();
				} else {
					groupButton.onLiftOutside();
				}

				groupButton.setChecked(false);
			}

			super.touchUp(event, x, y, pointer, mouseButton);
		}

	}
}
