/*
 * Closes the post-battle reward text: on release it advances the NPC's text stage and resets the
 * world UI, reaching the sequence through the finish listener and its handler.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

 class RewardTextTouchListener extends OnTouchListener
 {
     RewardTextTouchListener(EncounterNpcFinishListener listener, NPCWorldSprite npcSprite) {
		 this.listener=listener;
	        this.npcSprite = npcSprite;
	}

	final EncounterNpcFinishListener listener;
	private final NPCWorldSprite npcSprite;
	public void onTouchReleased(int index)
     {
         // The text stage is advanced only on this reward path; the plain ENCOUNTER path resets
         // the UI without touching it.
         this.npcSprite.getNPC().incrementTextStage();
         EncounterSequence.getMain(listener.handler.encounterSequence).mSceneManager.mWorldScene.getUIController().resetUIScene();
     }
 }
