/*
 * Menu button that sends a chosen creo into battle. Activation closes the creo options and logs
 * the battle scene's player sprites. It then checks, in order, whether the creo is already active,
 * whether the active creo is trapped, and whether the creo cannot be summoned on the battle's
 * location type; each of these shows a localized message. Otherwise it picks a swap number and
 * starts a switch sequence, chosen by whether the scene is in battle.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

public class SummonCreoTextButton extends MenuTextButton {

	final CreoScene scene;
	private final CreoSceneSprite creoSprite;
	/**
	 * Slot index passed on to the switch sequence when in battle.
	 */
	private final byte slot;

	public SummonCreoTextButton(CreoScene creoScene, String text, TextButton.TextButtonStyle style, EvoCreoMain context, CreoSceneSprite creoSprite, byte slot) {
		super(text, style, context);
		this.scene = creoScene;
		this.creoSprite = creoSprite;
		this.slot = slot;
	}

	@Override
	public void onActivate() {
		super.onActivate();
		// The options close before any check, so they are closed whether or not the summon goes
		// ahead.
		CreoScene.removeCreoOptions(this.scene);
		// Logging is diagnostic only; any exception from it is printed and swallowed, so the
		// summon checks still run.
		try {
			CreoScene.getContext(scene).mFacade.logMessage("ExtendedTextButton", " Player Creo Sprite: " + CreoScene.getContext(this.scene).mSceneManager.mBattleScene.getPlayerCreoSprite());
			for (int i = 0; i < CreoScene.getContext(scene).mSceneManager.mBattleScene.mPlayerBattleSprites.length; i++) {
				CreoScene.getContext(scene).mFacade.logMessage("ExtendedTextButton", i + " Player Creo : " + CreoScene.getContext(this.scene).mSceneManager.mBattleScene.mPlayerBattleSprites[i]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Creo activeCreo = CreoScene.getContext(this.scene).mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
		if (activeCreo.equals(creoSprite.getCreo())) {
			StringBuilder str = new StringBuilder();
			str.append(creoSprite.getCreo().getName());
			str.append(CreoScene.getContext(this.scene).mLanguageManager.getString("CreoSceneAlreadyOut"));
			this.scene.changeInfoText(str.toString());
		} else if (activeCreo.mCurrentHP > 0 && activeCreo.mEffects.containsKey(EEffects.TRAP)) {
			StringBuilder str = new StringBuilder();
			str.append(activeCreo.getName());
			str.append(CreoScene.getContext(this.scene).mLanguageManager.getString("CreoSceneTrapped"));
			this.scene.changeInfoText(str.toString());
		} else if (activeCreo.mCurrentHP > 0 && activeCreo.mEffects.containsKey(EEffects.FULL_TRAP)) {
			StringBuilder str = new StringBuilder();
			str.append(activeCreo.getName());
			str.append(CreoScene.getContext(this.scene).mLanguageManager.getString("CreoSceneTrapped"));
			this.scene.changeInfoText(str.toString());
		} else if (!creoSprite.getCreo().canSummon(CreoScene.getContext(this.scene).mSceneManager.mBattleScene.mLocationType)) {
			StringBuilder str = new StringBuilder();
			str.append(creoSprite.getCreo().getName());
			str.append(CreoScene.getContext(this.scene).mLanguageManager.getString("CreoSceneTerrainError"));
			this.scene.changeInfoText(str.toString());
		} else {
			// 2 when the active creo has fainted, 1 for a normal swap
			int swapNumber;
			if (activeCreo.mCurrentHP <= 0) {
				swapNumber = 2;
			} else {
				swapNumber = 1;
			}
			// In battle, a SwitchCreoSequence gets the old creo, the new sprite and the slot;
			// otherwise a CreoSwitchTurnSequence runs on the battle scene without a slot.
			if (CreoScene.isInBattle(this.scene)) {
				new SwitchCreoSequence(this, CreoScene.getContext(this.scene).mSceneManager.mBattleScene, CreoScene.getContext(this.scene), swapNumber, activeCreo, creoSprite, slot);
			} else {
				BattleScene battleScene = CreoScene.getContext(this.scene).mSceneManager.mBattleScene;
				new CreoSwitchTurnSequence(this, battleScene, CreoScene.getContext(this.scene), battleScene, creoSprite, swapNumber);
			}

		}
	}
}
