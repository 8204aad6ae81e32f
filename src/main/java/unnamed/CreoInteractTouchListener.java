/*
 * Release handler for the creo interaction text that logs every release but resumes the encounter
 * timeline just once.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.EncounterSequence;

 class CreoInteractTouchListener extends OnTouchListener
 {
	 CreoInteractTouchListener(CreoInteractTextItem textItem) {
		item=textItem;
	}

	final CreoInteractTextItem item;
	/**
	 * Set on the first release and never cleared, so later releases only log and never unpause the
	 * timeline again.
	 */
	boolean touched = false;
	 
	    public void onTouchReleased(int index) {
	    	EncounterSequence.getMain(item.encounterSequence).mFacade.logMessage("EncounterSequence", "mapCreoText unpaused!");
	        // Only the first release resumes the timeline.
	        if (!this.touched) {
	            this.touched = true;
	            EncounterSequence.getTimeLine(item.encounterSequence).unpauseTimeline();
	        }
	    }
 }
