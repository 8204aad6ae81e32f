/*
 * Touch listener for the prestige confirmation select box. Any release hides the notification
 * select box first. Index 0 then hides the text box, while index 1 prestiges the creo, refreshes
 * its sprite with the result and shows a success message. Any other index only hides the select
 * box.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class PrestigeTouchListener extends OnTouchListener {

	final CreoScene scene;
	private final Creo creo;
	private final CreoSceneSprite creoSprite;

	public PrestigeTouchListener(CreoScene creoScene, Creo creo, CreoSceneSprite creoSprite) {
		this.scene = creoScene;
		this.creo = creo;
		this.creoSprite = creoSprite;
	}

	@Override
	public void onTouchReleased(int touchedIndex) {

		CreoScene.getContext(this.scene).mSceneManager.mNotificationScene.hideSelectBox(null);
		switch (touchedIndex) {
			case 0:
				CreoScene.getContext(this.scene).mSceneManager.mNotificationScene.hideTextBox(false, null);
				break;
			case 1:
				// The message is built from the name read before prestige is applied.
				String prestigeTxt = creo.getName() + CreoScene.getContext(this.scene).mLanguageManager.getString("PrestigeSuccess");
				creoSprite.updateCreoSpriteInfoFull(creo.prestige(CreoScene.getContext(this.scene)));
				CreoScene.getContext(this.scene).mSceneManager.mNotificationScene.setBaseText(prestigeTxt, null);
				break;
		}
	}
}
