/*
 * Handles the release of an NPC choice option. If the NPC has cutscene text keyed by this option's
 * number, it runs a step item built for that option; otherwise it resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnTouchListener;

class ChoiceTouchListener extends OnTouchListener {
    final NpcChoiceItem choiceItem;
    private final NPC npc;
    private final int optionIndex;

    ChoiceTouchListener(NpcChoiceItem choiceItem, NPC npc, int optionIndex) {
        this.choiceItem = choiceItem;
        this.npc = npc;
        this.optionIndex = optionIndex;
    }

    /**
     * The touch index passed in is ignored and the option index fixed at construction is used
     * instead, so option 2 always looks up the text key "2".
     */
    @Override
    public void onTouchReleased(int index) {
        if (this.npc.getCutsceneTextExist(GeneralInteractCutscene.getCutscene(this.choiceItem.cutscene), Integer.toString(this.optionIndex))) {
            GeneralInteractCutscene.createNpcStepItem(this.choiceItem.cutscene, this.npc, this.optionIndex).procedure();
        } else {
            this.choiceItem.cutscene.unpauseTimeline();
        }
    }
}
