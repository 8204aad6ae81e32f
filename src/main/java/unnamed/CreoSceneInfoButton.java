/*
 * Opens the creo info scene for one sprite's creo from a CreoScene. It removes the option menu and
 * gives the info scene the player's party as its list, with this creo as the one shown. It then
 * creates a CreoInfoLoadSequence2 that targets the info scene. setCreo runs before the sequence is
 * created.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

import java.util.Arrays;

public class CreoSceneInfoButton extends MenuTextButton {
	final CreoScene scene;
	private final CreoSceneSprite sprite;

	public CreoSceneInfoButton(final CreoScene creoScene, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain, final CreoSceneSprite sprite) {
		super(s, textButtonStyle, evoCreoMain);
		this.scene = creoScene;
		this.sprite = sprite;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		CreoScene.removeCreoOptions(this.scene);
		// Arrays.asList wraps the party array as a fixed-size list view rather than building a
		// separate list.
		CreoScene.getContext(this.scene).mSceneManager.mCreoInfoScene.setCreo(Arrays.asList(CreoScene.getContext(this.scene).mSceneManager.mWorldScene.getPlayerParty()), this.sprite.getCreo());
		new CreoInfoLoadSequence2(this, CreoScene.getContext(this.scene).mSceneManager.mCreoInfoScene, CreoScene.getContext(this.scene), false, false, false, true);
	}
}
