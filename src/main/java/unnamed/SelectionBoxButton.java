/*
 * Button inside a selection box. When the box has no touch release handler, activation closes the
 * box's list, and SelectionBoxFinishListener then resets the current scene. When a handler is
 * present, control passes to that handler instead.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.SelectionBox;

public class SelectionBoxButton extends MenuTextButton {
	// Attributes
	final SelectionBox box; // Finalized

	// Constructors
	public SelectionBoxButton(SelectionBox box, String id, TextButtonStyle style, EvoCreoMain context) {
		super(id, style, context);
		this.box = box;
	}

	// Listeners
	@Override
	public void onActivate() {
		super.onActivate();
		// without a release handler the list is simply closed
		if (SelectionBox.getTouchReleaseHandler(box) == null) {
			box.hideList(new SelectionBoxFinishListener(this));
		} else {
			// In this branch the list is not hidden by this button.
			SelectionBox.getTouchReleaseHandler(box).onTouchReleased();
		}
	}
}
