/*
 * Shows a piece of teleport dialogue and moves on to the map change once the player dismisses it.
 * The text is split into dialogue lines, labelled with the NPC's name when one is given, and a
 * TeleportDialogueListener carries the next step.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.TeleportCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class TeleportDialogueItem extends TimeLineItem {

    final TeleportCutscene teleportCutscene;
    private final String dialogueText;
    private final String npcName;

    public TeleportDialogueItem(TeleportCutscene teleportCutscene,String dialogueText,String npcName){
        this.teleportCutscene = teleportCutscene;
        this.dialogueText = dialogueText;
        this.npcName = npcName;
    }

    @Override
    public void procedure() {
        // Plain lines are built first. A non-null npcName replaces them with name-labelled lines,
        // so a null name keeps the plain version.
        ArrayList<String> lines = WordUtil.dialogueString(this.dialogueText, TeleportCutscene.getContext(this.teleportCutscene));
        if (this.npcName != null) {
            lines = WordUtil.NPCdialogueString(this.npcName, this.dialogueText, TeleportCutscene.getContext(this.teleportCutscene));
        }

        // The listener does not resume a timeline; it calls goToMap when the box is released.
        TeleportCutscene.getContext(this.teleportCutscene).mSceneManager.mNotificationScene.setDialogueWorldText(lines, false, new TeleportDialogueListener(this));
    }
}
