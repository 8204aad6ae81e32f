/*
 * Timeline item that turns the NPC up and shows its cutscene text entry 83 as held dialogue.
 * ArenaSuccessUpDialogueListener resumes the timeline when the dialogue is released.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ArenaSuccessUpDialogueItem extends TimeLineItem {
    final ArenaSuccessCutscene cutscene;

    public ArenaSuccessUpDialogueItem(ArenaSuccessCutscene arenaSuccessCutscene) {
        this.cutscene = arenaSuccessCutscene;
    }

    @Override
    public void procedure() {
        String dialogue = ArenaSuccessCutscene.getNPCSprite(cutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextSource(cutscene),83);

        // Unlike the Left item, the NPC is turned before the word list is built. Only the NPC's
        // facing changes here; the walking sprite keeps its direction.
        ArenaSuccessCutscene.getNPCSprite(cutscene).setDirection(EDirections.UP);
        ArrayList<String> wordList = WordUtil.NPCdialogueString(ArenaSuccessCutscene.getNPCSprite(cutscene).getNPC(), dialogue, ArenaSuccessCutscene.getContext(cutscene));
        // The same held-dialogue call as the Left item is used, with the same false flag. The
        // cutscene stays paused until the listener's touch release.
        ArenaSuccessCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(wordList,false, new ArenaSuccessUpDialogueListener(this));
    }
}
