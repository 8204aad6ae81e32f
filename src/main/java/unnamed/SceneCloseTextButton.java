/*
 * Menu text button that closes the creo options menu of its scene: activation first runs the base
 * handling, then removes the options from the stored scene.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;

public class SceneCloseTextButton extends MenuTextButton {

	final CreoScene scene;

	public SceneCloseTextButton(CreoScene creoScene, String text, TextButton.TextButtonStyle style, EvoCreoMain context) {
		super(text, style, context);
		this.scene = creoScene;
	}
	@Override
	public void onActivate() {
		super.onActivate();
		CreoScene.removeCreoOptions(scene);
	}
}
