/*
 * A timeline step that runs the cutscene's custom sequence for one NPC and then waits. The
 * timeline resumes only when that sequence reports it has finished.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class InteractCustomSequenceItem extends TimeLineItem {

    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public InteractCustomSequenceItem(GeneralInteractCutscene cutscene, NPC npc){
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // The listener keeps this item so it can reach the cutscene and unpause it.
        this.cutscene.customSequence(this.npc, GeneralInteractCutscene.getContext(this.cutscene), new InteractCustomSequenceListener(this));
    }
}
