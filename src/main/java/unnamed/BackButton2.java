/*
 * Image menu button that runs the base activation handling and then hands activation to its creo
 * scene's back-button handler, so pressing it acts as the back action.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.CreoScene;

public class BackButton2 extends MenuButton {

	final CreoScene scene;

	public BackButton2(CreoScene creoScene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
		super(buttonStyle, context);
		this.scene = creoScene;
	}

	@Override
	public void onActivate() {
		super.onActivate();
		this.scene.onBackButtonPressed();
	}
}
