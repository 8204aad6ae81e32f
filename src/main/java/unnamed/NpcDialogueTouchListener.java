/*
 * Release handler for the NPC dialogue box that resumes the encounter timeline, reached through
 * the owning dialogue item's sequence.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.EncounterSequence;

 class NpcDialogueTouchListener extends OnTouchListener
 {
	 NpcDialogueTouchListener(NpcDialogueItem5 item) {
		this.item=item;
	}

	final NpcDialogueItem5 item;
	public void onTouchReleased(int index)
     {
         EncounterSequence.getTimeLine(item.encounterSequence).unpauseTimeline();
     }
 }
