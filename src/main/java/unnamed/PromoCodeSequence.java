/*
 * Decides the outcome of an entered promo code once the scene switch finishes, and shows that
 * outcome in the notification scene. A code counts as fresh only when it is not yet a key in the
 * save manager's ENABLED_CODES map. A fresh code with a valid reward key grants its reward, is
 * recorded against its EPromo_Reward and is saved. Gem rewards also go through addCurrency with a
 * PromoCodeUpdateListener, which removes the record again if that update reports an error.
 */
package unnamed;

import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class PromoCodeSequence extends SceneSwitchLoadSequence {

	private final EvoCreoMain game;
	private final String code;
	private final String rewardKey;

	public PromoCodeSequence(MyScene targetScene, EvoCreoMain context, EvoCreoMain game, String code, String rewardKey) {
		super(targetScene, context);
		this.game = game;
		this.code = code;
		this.rewardKey = rewardKey;
	}

	@Override
	public void onSequenceFinished() {
		this.game.mSceneManager.mKeyboardScene.delete();
		// Freshness is computed here for every key, but it only matters for keys that pass the
		// validity check below.
		boolean freshCode = (this.game.mSaveManager.ENABLED_CODES.keySet().contains(this.code)) ? false : true;
		// Invalid keys are reported before freshness is looked at, so a used code with such a key
		// still reads as invalid; the null test comes first so contentEquals is never called on
		// null.
		if (this.rewardKey == null || this.rewardKey.contentEquals("eSize") || this.rewardKey.contentEquals("eGeneral"))
			this.game.mSceneManager.mNotificationScene.setBaseText(this.game.mLanguageManager.getString("PromoCodeInvalid"));
		else if (freshCode)
		{
			this.game.mSceneManager.mNotificationScene.setBaseText(this.game.mLanguageManager.getString("PromoCodeSuccess") + " " + WordUtil.IDName(this.rewardKey, true, false));
			EPromo_Reward reward = EPromo_Reward.valueOf(this.rewardKey);
			SettingsMenuSprite.redeemNPC(reward, this.game);
			if (reward.equals(EPromo_Reward.FULL_GAME))
			{
				GameConstants.UNLOCKED = true;
				this.game.mSceneManager.mMainMenuScene.mMainMenuSprite.updateMenu();
			}
			if ( reward.equals(EPromo_Reward.PRIME_GEMMA_x100) ||
				 reward.equals(EPromo_Reward.PRIME_GEMMA_x1000) ||
				 reward.equals(EPromo_Reward.PRIME_GEMMA_x10000) )
			{
				int GEMMA = 0;
				// Only one of the three comparisons can match, so for example PRIME_GEMMA_x1000
				// leaves GEMMA at 1000.
				if (reward.equals(EPromo_Reward.PRIME_GEMMA_x100)) GEMMA = 100;
				if (reward.equals(EPromo_Reward.PRIME_GEMMA_x1000)) GEMMA = 1000;
				if (reward.equals(EPromo_Reward.PRIME_GEMMA_x10000)) GEMMA = 10000;
				this.game.mFacade.addCurrency(GEMMA, new PromoCodeUpdateListener(this, game, this.code));
			}
			// The code is recorded right after addCurrency is called, without waiting for the
			// listener; updateError later removes it again.
			this.game.mSaveManager.ENABLED_CODES.put(this.code, reward);
			this.game.mSaveManager.OptionSave();
		}
		else if (!freshCode)
			this.game.mSceneManager.mNotificationScene.setBaseText(this.game.mLanguageManager.getString("PromoCodeAlreadyUsedError"));
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
		timeLineHandler.unpauseTimeline();
		this.game.mSceneManager.mNotificationScene.hideBoxImediate();
	}

	@Override
	public void onSequenceStarted() {}

}
