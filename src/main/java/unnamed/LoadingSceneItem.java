/*
 * Timeline step that switches to the loading scene; the LoadingSequenceHandler it creates resumes
 * the timeline when loading finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.EncounterSequence;

public class LoadingSceneItem extends TimeLineItem
{

	final EncounterSequence encounterSequence;
	public LoadingSceneItem(EncounterSequence encounterSequence){
		this.encounterSequence = encounterSequence;
	}
	public void procedure()
	{
		// The handler is not kept; creating it is all this step does.
		new LoadingSequenceHandler(this, EncounterSequence.getMain(encounterSequence).mSceneManager.mLoadingScene,
				EncounterSequence.getMain(encounterSequence), false, false, false, true);
	}
}
