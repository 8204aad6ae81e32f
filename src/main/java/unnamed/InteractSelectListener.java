/*
 * Handles the answer to one NPC question. It picks the NPC's reply for the choice and decides
 * whether the questions may go on. It then shows the reply with an InteractSelectResultListener
 * that acts on that decision.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

class InteractSelectListener extends OnTouchListener {

    final InteractSelectItem item;
    private final NPC npc;
    private final int index;

    InteractSelectListener(InteractSelectItem item, NPC npc, int index){

        this.item = item;
        this.npc = npc;
        this.index = index;
    }

    @Override
    public void onTouchReleased(int a_choice) {
        ArrayList<String> lines;
        // Choice 0 reads N plus the index, and every other choice value reads Y plus the index, so
        // index 2 with choice 1 reads Y2.
        switch (a_choice) {
            case 0:
                //  NOTE: 1st option - No.
                lines = WordUtil.NPCdialogueString(this.npc, this.npc.getWorldText("N" + this.index), GeneralInteractCutscene.getContext(this.item.cutscene));
                break;
            default:
                //  NOTE: 2nd option - Yes.
                lines = WordUtil.NPCdialogueString(this.npc, this.npc.getWorldText("Y" + this.index), GeneralInteractCutscene.getContext(this.item.cutscene));
                break;
        }
        boolean result = false;
        // The scan stops at the first reply line that contains BINGO. An empty reply leaves the
        // result false.
        for (String line : lines) {
            if (line.contains("BINGO")) {
                result = true;
                break;
            }
        }
        // The select box is hidden before the reply is shown.
        GeneralInteractCutscene.getContext(this.item.cutscene).mSceneManager.mNotificationScene.hideWorldSelectBox();
        // The first question goes on with the choice itself, later ones only on a reply containing "BINGO".
        if (this.index == 1) {
            // For index 1 this overwrites the scan result, so choice 1 goes on and choice 0 stops,
            // whatever the reply says.
            result = (a_choice == 1);
        }
        // The outcome, the NPC and the index travel to the result listener, which picks the next
        // step.
        GeneralInteractCutscene.getContext(this.item.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(lines, false, false, false,true, new InteractSelectResultListener(this, result, this.npc, this.index));
    }
}
