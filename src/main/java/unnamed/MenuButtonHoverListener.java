/*
 * Mirrors pointer hover onto a MenuButton. Entering the actor calls MenuButton.setOverState with
 * true and leaving calls it with false, so the over state follows the pointer's position.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.menu.Button.MenuButton;

public class MenuButtonHoverListener extends InputListener {
	final MenuButton menuButton;

	public MenuButtonHoverListener(MenuButton menuButton) {
		this.menuButton = menuButton;
	}

	public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
		MenuButton.setOverState(this.menuButton, true);
	}

	public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
		MenuButton.setOverState(this.menuButton, false);
	}
}
