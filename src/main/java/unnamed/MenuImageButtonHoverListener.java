package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.menu.Button.MenuImageButton;

/**
 * Mirrors pointer hover onto a MenuImageButton. Entering the actor calls
 * MenuImageButton.setOverState with true and leaving calls it with false, so the over state
 * follows the pointer.
 */
public class MenuImageButtonHoverListener extends InputListener {
	final MenuImageButton imageButton;

	public MenuImageButtonHoverListener(MenuImageButton imageButton) {
		this.imageButton = imageButton;
	}

	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		MenuImageButton.setOverState(this.imageButton, true);
	}

	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
		MenuImageButton.setOverState(this.imageButton, false);
	}
}
