/*
 * Input listener that stores a tutorial menu but overrides no handlers, so the InputListener
 * defaults apply.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.sprite.Tutorial.TutorialMenu;

public class TutorialInputListener extends InputListener {
	// Attributes
	final TutorialMenu menu; // Finalized

	// Constructors
	public TutorialInputListener(TutorialMenu menu) {
		this.menu = menu;
	}
}
