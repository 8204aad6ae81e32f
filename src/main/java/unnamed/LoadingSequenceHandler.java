/*
 * Scene-switch load sequence used by LoadingSceneItem. In the background phase it loads the battle
 * scene's assets, reporting to the given progress handler through BattleSceneSwitchListener; when
 * the sequence finishes it logs and resumes the encounter timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.EncounterSequence;

class LoadingSequenceHandler extends SceneSwitchLoadSequence
{
	/**
	 * The booleans reach the superclass in the same order, as replaceScene, skipTransition,
	 * showProgress and enableScene, so LoadingSceneItem's false, false, false, true keeps true in the
	 * last position.
	 */
	LoadingSequenceHandler(LoadingSceneItem item, MyScene fromScene, EvoCreoMain context,
			boolean replaceScene, boolean skipTransition, boolean showProgress, boolean enableScene) {
		super(fromScene, context, replaceScene, skipTransition, showProgress, enableScene);
		this.item = item;
	}

	final LoadingSceneItem item;

	/**
	 * Nothing has to happen when the sequence starts.
	 */
	public void onSequenceStarted()
	{

	}

	public void onSequenceFinished()
	{
		EncounterSequence.getMain(item.encounterSequence).mFacade.logMessage("SceneSwitchLoadSequence", "Moving forward!");
		EncounterSequence.getTimeLine(item.encounterSequence).unpauseTimeline();
	}

	public void onSequenceBackgroundProgress(TimeLineHandler progressHandler)
	{
		EncounterSequence.getMain(item.encounterSequence).mSceneManager.mBattleScene.loadAssets(new BattleSceneSwitchListener(this, progressHandler));
	}
}
