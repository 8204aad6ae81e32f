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
	 * The booleans reach the superclass in the order paramBoolean3, 1, 2, 4, so LoadingSceneItem's
	 * false, false, false, true keeps true in the last position.
	 */
	LoadingSequenceHandler(LoadingSceneItem loadingsceneitem, MyScene paramScene, EvoCreoMain paramEvoCreoMain,
			boolean paramBoolean3, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean4) {
		super(paramScene, paramEvoCreoMain, paramBoolean3, paramBoolean1, paramBoolean2, paramBoolean4);
		this.item = loadingsceneitem;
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
