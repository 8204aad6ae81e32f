/*
 * Runs after a battle with an NPC and picks the follow-up from the NPC's function: a plain
 * ENCOUNTER resets the world UI at once, while a REWARD_ENCOUNTER first shows reward text. Any
 * other function does nothing here.
 */
package unnamed;

import dratalor.evocreo.enums.NPC.ENPC_Function;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

class EncounterNpcFinishListener extends OnStatusUpdateListener
{
     EncounterNpcFinishListener(NpcEncounterHandler npcEncounterHandler, NPCWorldSprite npcWorldSprite) {
		 this.handler = npcEncounterHandler;
	        this.npcSprite = npcWorldSprite;
	}

	 final NpcEncounterHandler handler;
	    private final NPCWorldSprite npcSprite;
	@Override
    public void onFinish() {
        if (npcSprite.getNPC().getFunction().equals(ENPC_Function.ENCOUNTER)) {
        	EncounterSequence.getMain(handler.encounterSequence).mSceneManager.mWorldScene.getUIController().resetUIScene();
        }

        else if (npcSprite.getNPC().getFunction().equals(ENPC_Function.REWARD_ENCOUNTER))
		{
		   	// WordUtil.RewardString turns the NPC's world text into the array that setRewardText
		   	// takes; the UI reset for this path waits for the player's release in
		   	// RewardTextTouchListener.
		   	Object[] rewardArray = WordUtil.RewardString(npcSprite.getNPC().getWorldText(), EncounterSequence.getMain(handler.encounterSequence));
		   	EncounterSequence.getMain(handler.encounterSequence).mSceneManager.mNotificationScene.setRewardText(rewardArray, false, new RewardTextTouchListener(this, npcSprite));
		}

    }

}
