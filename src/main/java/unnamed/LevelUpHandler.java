/*
 * Decides what follows the level-up text once it closes. While the creo can still level up, it
 * sets the timeline's timer index back to -1 and resumes, rewinding the level-up steps. Otherwise
 * it resumes the next handler and deletes this timeline. In both cases the EXP bar is animated
 * first, but only when the player's sprite shows this creo and the level-up is displayed; the
 * bar's listener then does the rewind or the hand-off.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.TimelineItems.LevelUPItem;

public class LevelUpHandler extends TimeLineHandler
{
	final LevelUPItem levelUpItem;

	private final TimeLineHandler nextHandler;

	private final Creo creo;

	public LevelUpHandler(LevelUPItem levelUpItem, String timelineText, boolean canSkipText, boolean isRepeatable, EvoCreoMain context, Creo creo, TimeLineHandler onFinishHandler)
	{
		super(timelineText, canSkipText, isRepeatable, context);
		this.levelUpItem = levelUpItem;
		this.creo = creo;
		this.nextHandler = onFinishHandler;
	}

	@Override
	public void onFinish()
	{
		if (CreoMethodsExperience.canLevelUp(LevelUPItem.getCreo(this.levelUpItem), LevelUPItem.getContext(this.levelUpItem)))
		{
			// Another level is due: animate the bar to the EXP gained in the current level, and
			// let LevelUpBarListener rewind when the bar is done.
			if ((this.levelUpItem.mScene.getPlayerCreoSprite().getCreo().equals(this.creo)) && (LevelUPItem.isDisplayed(this.levelUpItem))) {
				LevelUPItem.getCreoInfoSprite(this.levelUpItem).setEXPBarLength(LevelUPItem.getCreo(this.levelUpItem).mEXPGainedFromCurrentLevel, new LevelUpBarListener(this));
			} else {
				// Hidden or not the on-screen creo: rewind at once, with no bar animation.
				setTimerI(-1);
				unpauseTimeline();
			}
		}
		else if ((this.levelUpItem.mScene.getPlayerCreoSprite().getCreo().equals(this.creo)) && (LevelUPItem.isDisplayed(this.levelUpItem))) {
			LevelUPItem.getCreoInfoSprite(this.levelUpItem).setEXPBarLength(LevelUPItem.getCreo(this.levelUpItem).mEXPGainedFromCurrentLevel, new LevelUpFinishListener(this, this.nextHandler));
		} else {
			// Final level, no animation: refresh the info sprite, resume the next handler, then
			// delete this timeline.
			LevelUPItem.getCreoInfoSprite(this.levelUpItem).updateCreoInfo(true);
			this.nextHandler.unpauseTimeline();
			LevelUPItem.getTimeline(this.levelUpItem).deleteTimeline();
		}
	}
}
