/*
 * Shows one line of an NPC's cutscene dialogue in the notification scene and holds it until
 * ChoiceTouchListener responds. The listener gets the other NPC in the exchange and an index. When
 * the speaker is the cutscene's main NPC, that is the partner NPC with the same index; otherwise
 * it is the main NPC with the index raised by one.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NpcChoiceItem extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final int dialogueIndex;
    private final NPC npc;

    public NpcChoiceItem(GeneralInteractCutscene cutscene, NPC npc, int dialogueIndex) {
        this.cutscene = cutscene;
        this.npc = npc;
        this.dialogueIndex = dialogueIndex;
    }

    @Override
    public void procedure() {
        String text = this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), this.dialogueIndex);
        NPC tempNPC = GeneralInteractCutscene.getNpc(this.cutscene);
        int tempIndex = this.dialogueIndex;
        if (this.npc.equals(GeneralInteractCutscene.getNpc(this.cutscene))) {
            tempNPC = GeneralInteractCutscene.getPartnerNpc(this.cutscene);
        } else {
            tempIndex++;
        }
        // The raw text goes through WordUtil.NPCdialogueString for this NPC, giving the list of
        // strings that the dialogue box holds.
        ArrayList<String> str = WordUtil.NPCdialogueString(this.npc, text, GeneralInteractCutscene.getContext(this.cutscene));
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(str, false, new ChoiceTouchListener(this, tempNPC, tempIndex));
    }
}
