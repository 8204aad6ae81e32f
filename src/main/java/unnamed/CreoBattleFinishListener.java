/*
 * Battle-end callback for CreoBattleHandler that resets the world scene's UI, reaching the main
 * object through the handler's encounter sequence.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.EncounterSequence;

class CreoBattleFinishListener extends OnStatusUpdateListener
{
     CreoBattleFinishListener(CreoBattleHandler creobattlehandler) {
		handler=creobattlehandler;
	}

	final CreoBattleHandler handler;
	@Override
    public void onFinish() {
		EncounterSequence.getMain(handler.encounterSequence).mSceneManager.mWorldScene.getUIController().resetUIScene();
    }
}
