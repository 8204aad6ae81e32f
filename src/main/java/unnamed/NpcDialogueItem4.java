/*
 * Displays NPC dialogue as a held text step in a general interact cutscene. The text is this NPC's
 * cutscene entry 1, with the saved player name joined directly in front when the cutscene requests
 * it. The notification scene receives a listener that resumes the timeline once the player
 * releases the text.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NpcDialogueItem4 extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public NpcDialogueItem4(GeneralInteractCutscene generalInteractCutscene, NPC npc) {
        this.cutscene = generalInteractCutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        ArrayList<String> cutsceneText = WordUtil.NPCdialogueString(this.npc, GeneralInteractCutscene.isIncludePlayerName(this.cutscene)
                ? GeneralInteractCutscene.getContext(this.cutscene).mSaveManager.PLAYER_NAME + this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), 1)
                : this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), 1), GeneralInteractCutscene.getContext(this.cutscene));
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(cutsceneText, false, new NpcDialogueListener(this));
    }
}
