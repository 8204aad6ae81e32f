/*
 * Menu button that starts riding a creo from the options menu. Activation refuses when the player
 * is traversing, when the current map index is indoors, or when the player's trailing sprite
 * stands on one of the map's exit tiles. A refusal shows the localized general error and resets
 * the menu state. Otherwise a RideSequenceLoader runs on the world scene and the options close.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class RideTextButton extends MenuTextButton {

	final CreoScene scene;
	private final PlayerWorldSprite playerSprite;
	private final CreoSceneSprite creoSprite;

	public RideTextButton(CreoScene creoScene, String text, TextButton.TextButtonStyle style, EvoCreoMain context, PlayerWorldSprite playerSprite, CreoSceneSprite creoSprite) {
		super(text, style, context);
		this.scene = creoScene;
		this.playerSprite = playerSprite;
		this.creoSprite = creoSprite;
	}

	@Override
	public void onActivate() {
		super.onActivate();
		WorldScene worldScene = CreoScene.getContext(this.scene).mSceneManager.mWorldScene;
		// Only the first of the trailing sprite's location tiles is checked against the exit
		// tiles.
		if (playerSprite.isTraversing() ||
				worldScene.getTMXMapLoader().getMapIndex().isIndoors() ||
				worldScene.getTMXMapLoader().getExitTiles().contains(worldScene.getPlayerSprite().getTrailingSprite().getLocationTiles()[0])) {
			String generalUse = CreoScene.getContext(this.scene).mLanguageManager.getString("GeneralUseError");
			this.scene.changeInfoText(generalUse);
			CreoScene.resetMenuStateFor(this.scene, false);
		} else {
			new RideSequenceLoader(this, CreoScene.getContext(this.scene).mSceneManager.mWorldScene, CreoScene.getContext(this.scene), false, false, creoSprite);
			CreoScene.removeCreoOptions(this.scene);
		}
	}
}
