/*
 * Menu button that starts the tunnel ability. Activation is refused, with the localized general
 * error and a menu reset, when the player is traversing or the map loader gives no tunnel map
 * index. Otherwise it creates a TunnelSequenceLoader on the world scene and closes the creo
 * options. Unlike fly and ride, no creo sprite is kept or passed on.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class TunnelTextButton extends MenuTextButton {

	final CreoScene scene;
	private final PlayerWorldSprite playerSprite;

	public TunnelTextButton(CreoScene creoScene, String text, TextButton.TextButtonStyle style, EvoCreoMain context, PlayerWorldSprite playerSprite) {
		super(text, style, context);
		this.scene = creoScene;
		this.playerSprite = playerSprite;
	}

	@Override
	public void onActivate() {
		super.onActivate();
		if (playerSprite.isTraversing() || CreoScene.getContext(this.scene).mSceneManager.mWorldScene.getTMXMapLoader().getTunnelMapIndexFromID() == null) {
			String generalUse = CreoScene.getContext(this.scene).mLanguageManager.getString("GeneralUseError");
			this.scene.changeInfoText(generalUse);
			CreoScene.resetMenuStateFor(this.scene, false);
		} else {
			new TunnelSequenceLoader(this, CreoScene.getContext(this.scene).mSceneManager.mWorldScene, CreoScene.getContext(this.scene), false, false);
			CreoScene.removeCreoOptions(this.scene);
		}
	}
}
