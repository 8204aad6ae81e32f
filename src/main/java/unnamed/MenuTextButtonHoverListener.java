package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.menu.Button.MenuTextButton;

/**
 * Mirrors pointer hover onto a MenuTextButton. Entering the actor calls
 * MenuTextButton.setOverState with true and leaving calls it with false, so the over state follows
 * the pointer.
 */
public class MenuTextButtonHoverListener extends InputListener {
	final MenuTextButton textButton;

	public MenuTextButtonHoverListener(MenuTextButton textButton) {
		this.textButton = textButton;
	}

	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		MenuTextButton.setOverState(this.textButton, true);
	}

	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
		MenuTextButton.setOverState(this.textButton, false);
	}
}
