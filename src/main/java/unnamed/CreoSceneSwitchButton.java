/*
 * Starts switching the creo shown by one sprite in a CreoScene. It shows a prompt made of two
 * localized strings around that creo's name and removes the creo option menu. It then sets the
 * scene's switching flag and records the sprite as the one to switch.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class CreoSceneSwitchButton extends MenuTextButton {
	final CreoScene scene;
	private final CreoSceneSprite sprite;

	public CreoSceneSwitchButton(final CreoScene creoScene, final String s, final TextButtonStyle textButtonStyle, final EvoCreoMain evoCreoMain, final CreoSceneSprite sprite) {
		super(s, textButtonStyle, evoCreoMain);
		this.scene = creoScene;
		this.sprite = sprite;
	}
	
	@Override
	public void onActivate() {
		super.onActivate();
		// The prompt is localized text, then the creo name, then more localized text.
		final String infoText = CreoScene.getContext(this.scene).mLanguageManager.getString("CreoSceneSwitch") + this.sprite.getCreo().getName() + CreoScene.getContext(this.scene).mLanguageManager.getString("CreoSceneWith");
		this.scene.changeInfoText(infoText);
		CreoScene.removeCreoOptions(this.scene);
		// Both fields are set together, so the scene holds the sprite whenever the flag is on.
		this.scene.mSwitchingCreo = true;
		this.scene.mSwitchCreo = this.sprite;
	}
}
