/*
 * Level-up step that applies the level gain and, when displayed, plays its sound and animation.
 * The EXP bar is emptied and CreoMethodsExperience.LevelUp is applied before any display check, so
 * a hidden level-up still changes the creo. The timeline resumes at once when the level-up is
 * hidden or has no animation, and otherwise only when the creo animation ends.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.GeneralBattleAnim;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class LevelUpAnimItem extends TimeLineItem
{
	final LevelUPItem levelUpItem;

	/**
	 * When false, the sound still plays but both animations are skipped.
	 */
	private final boolean showAnimation;

	public LevelUpAnimItem(LevelUPItem levelUPItem, boolean showAnimation) {
		this.levelUpItem = levelUPItem;
		this.showAnimation = showAnimation;
	}

	@Override
	public void procedure()
	{
		LevelUPItem.getCreoInfoSprite(this.levelUpItem).getEXPBar().setScale(0.0F);
		CreoMethodsExperience.LevelUp(LevelUPItem.getCreo(this.levelUpItem), LevelUPItem.getContext(this.levelUpItem));
		LevelUPItem.getCreoInfoSprite(this.levelUpItem).LevelUPCreoInfo();
		if (!LevelUPItem.isDisplayed(this.levelUpItem))
		{
			LevelUPItem.getTimeline(this.levelUpItem).unpauseTimeline();
			return;
		}

		LevelUPItem.getContext(this.levelUpItem).mSoundManager.playSound(LevelUPItem.getContext(this.levelUpItem).mAssetManager.mUtilAssets.mSoundUtilSFX[SoundManager.EGeneralSound.LEVEL_UP.ordinal()]);
		if (this.showAnimation)
		{
			// The info animation gets a null listener; only the creo animation's listener resumes
			// the timeline.
			GeneralBattleAnim.LevelUpInfoAnim(this.levelUpItem.mScene.getPlayerCreoInfoSprite(), null);
			GeneralBattleAnim.LevelUpCreoAnim(this.levelUpItem.mScene.getPlayerCreoSprite(), LevelUPItem.getContext(this.levelUpItem), this.levelUpItem.mScene.mBattleBackground, new LevelUpAnimListener(this));
		} else {
			LevelUPItem.getTimeline(this.levelUpItem).unpauseTimeline();
		}
	}
}
