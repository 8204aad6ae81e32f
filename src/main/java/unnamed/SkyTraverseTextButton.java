/*
 * Menu button that starts sky travel from the creo options. On activation it refuses when the
 * player is already traversing or the world map loader gives no sky map index. A refusal shows the
 * localized general error and resets the menu. Otherwise it builds a FlySequenceLoader on the
 * world scene and closes the options.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class SkyTraverseTextButton extends MenuTextButton {

	final CreoScene scene;
	private final PlayerWorldSprite playerSprite;
	private final CreoSceneSprite creoSprite;

	public SkyTraverseTextButton(CreoScene creoScene, String text, TextButton.TextButtonStyle style, EvoCreoMain context, PlayerWorldSprite playerSprite, CreoSceneSprite creoSprite) {
		super(text, style, context);
		this.scene = creoScene;
		this.playerSprite = playerSprite;
		this.creoSprite = creoSprite;
	}

	@Override
	public void onActivate() {
		super.onActivate();
		if (playerSprite.isTraversing() || CreoScene.getContext(this.scene).mSceneManager.mWorldScene.getTMXMapLoader().getSkyMapIndexFromID() == null) {
			String generalUse = CreoScene.getContext(this.scene).mLanguageManager.getString("GeneralUseError");
			this.scene.changeInfoText(generalUse);
			CreoScene.resetMenuStateFor(this.scene, false);
		} else {
			// No reference to the loader is kept; the two false arguments are the
			// fadeInAfterLoadingFinished and hasLoadingBarLabel flags.
			new FlySequenceLoader(this, CreoScene.getContext(this.scene).mSceneManager.mWorldScene, CreoScene.getContext(this.scene), false, false, creoSprite);
			CreoScene.removeCreoOptions(this.scene);
		}
	}
}
