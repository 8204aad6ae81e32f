/*
 * Touch listener holding a battle type. On release it switches over that type, but every case,
 * default included, breaks at once, so this override has no effect on release.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.CreoScene.BattleSceneType;

public class BattleTypeTouchListener extends OnTouchListener {

	final CreoScene scene;
	private final BattleSceneType battleType;

	public BattleTypeTouchListener(CreoScene creoScene, BattleSceneType battleType) {
		this.scene = creoScene;
		this.battleType = battleType;
	}

	@Override
	public void onTouchReleased() {

		switch (this.battleType) {
			case BATTLE:
				break;
			case BATTLE_FORCED:
				break;
			case ITEM:
				break;
			case WORLD:
				break;
			default:
				break;
		}
	}
}
