/*
 * Menu button that ends riding from the creo options. Activation proceeds only while the player
 * sprite is riding; otherwise it shows the localized general error and resets the menu state. When
 * riding, it builds a DismountSequenceLoader on the world scene with the chosen creo sprite and
 * closes the options menu.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class DismountTextButton extends MenuTextButton {

	final CreoScene scene;
	private final PlayerWorldSprite playerSprite;
	private final CreoSceneSprite creoSprite;

	public DismountTextButton(CreoScene creoScene, String text, TextButton.TextButtonStyle style, EvoCreoMain context, PlayerWorldSprite playerSprite, CreoSceneSprite creoSprite) {
		super(text, style, context);
		this.scene = creoScene;
		this.playerSprite = playerSprite;
		this.creoSprite = creoSprite;
	}

	@Override
	public void onActivate() {
		super.onActivate();
		// Unlike the ride and travel buttons, no traversal or map checks are made here; riding is
		// the only condition.
		if (!playerSprite.isRiding()) {
			String generalUse = CreoScene.getContext(this.scene).mLanguageManager.getString("GeneralUseError");
			this.scene.changeInfoText(generalUse);
			CreoScene.resetMenuStateFor(this.scene, false);
		} else {
			new DismountSequenceLoader(this, CreoScene.getContext(this.scene).mSceneManager.mWorldScene, CreoScene.getContext(this.scene), false, false, creoSprite);
			CreoScene.removeCreoOptions(this.scene);
		}
	}
}
