/*
 * Shows the NPC's proximity cutscene text entry 2 as world dialogue and resumes the cutscene
 * timeline from a listener on release. It matches the first proximity dialogue step except for the
 * entry number.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ProximitySecondDialogueItem extends TimeLineItem {
    final ProximityBattleCutscene cutscene;
    private final NPC npc;

    public ProximitySecondDialogueItem(ProximityBattleCutscene cutscene,NPC npc) {
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // Entry 2 follows the entry 1 shown by the first proximity dialogue step.
        ArrayList<String> dialogue = WordUtil.dialogueString(this.npc.getCutsceneText(ProximityBattleCutscene.getCutscene(this.cutscene), 2), ProximityBattleCutscene.getContext(this.cutscene));
        ProximityBattleCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(dialogue, false, new ProximitySecondDialogueListener(this));
    }
}
