/*
 * Touch listener for a creo sprite in a creo scene. On release it records the sprite's creo as the
 * scene's selected creo, then opens the menu that fits the battle type: creo options with the slot
 * for battles, forced or not, item options for the scene's item, or sprite options in the world.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.CreoScene.BattleSceneType;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class BattleSceneTouchListener extends OnTouchListener {

	final CreoScene scene;
	private final CreoSceneSprite creoSprite;
	private final BattleSceneType battleType;
	private final byte slot;

	public BattleSceneTouchListener(CreoScene creoScene, CreoSceneSprite creoSprite, BattleSceneType battleType, byte slot) {
		this.scene = creoScene;
		this.creoSprite = creoSprite;
		this.battleType = battleType;
		this.slot = slot;

	}

	@Override
	public void onTouchReleased() {
		this.scene.mSelectedCreo = this.creoSprite.getCreo();
		switch (battleType) {

			case BATTLE_FORCED:
			case BATTLE:
				CreoScene.showCreoOptions(this.scene, this.creoSprite, slot);
				break;
			case ITEM:
				CreoScene.showItemOptions(this.scene, this.scene.mItem, this.creoSprite);
				break;
			case WORLD:
				CreoScene.showSpriteOptions(this.scene, this.creoSprite);
				break;
			default:
				break;
		}
	}
}
