/*
 * Shows the NPC's proximity cutscene text entry 1 as world dialogue and resumes the timeline
 * through a listener once the player releases it.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ProximityDialogueItem extends TimeLineItem {
    final ProximityBattleCutscene cutscene;
    private final NPC npc;

    public ProximityDialogueItem(ProximityBattleCutscene proximityBattleCutscene, NPC npc) {
        this.cutscene = proximityBattleCutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // Unlike the NPC dialogue items, this passes only the text and context to dialogueString,
        // not the NPC.
        ArrayList<String> cutsceneText = WordUtil.dialogueString(this.npc.getCutsceneText(ProximityBattleCutscene.getCutscene(this.cutscene), 1), ProximityBattleCutscene.getContext(this.cutscene));
        ProximityBattleCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(cutsceneText, false, new ProximityDialogueListener(this));
    }
}
