/*
 * Timeline step that turns a message into dialogue pages and shows them in the notification scene.
 * When the dialogue is tapped through, TeleportDialogueListener2 sends the cutscene on to its map.
 */
package unnamed;

import dratalor.evocreo.cutscene.TeleportCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class TeleportDialogueItem2 extends TimeLineItem {
    final TeleportCutscene cutscene;
    private final String text;
    private final String npcText;

    public TeleportDialogueItem2(TeleportCutscene teleportCutscene, String msg, String npcMsg) {
        cutscene = teleportCutscene;
        text = msg;
        npcText = npcMsg;
    }

    @Override
    public void procedure() {
        final ArrayList<String> msg = WordUtil.dialogueString(text, TeleportCutscene.getContext(cutscene));
        ArrayList<String> npcText1 = msg;
        // With an NPC message, pages built from both npcText and text replace the plain pages;
        // without one, the plain pages of text are shown.
        if (npcText != null) {
            ArrayList<String> stringArrayList = WordUtil.NPCdialogueString(npcText, text, TeleportCutscene.getContext(cutscene));
            npcText1 = stringArrayList;
        }
        TeleportCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(npcText1,false,new TeleportDialogueListener2(this));
    }
}
