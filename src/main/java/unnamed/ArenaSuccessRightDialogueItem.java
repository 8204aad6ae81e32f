/*
 * Timeline item that turns the NPC right and shows its cutscene text entry 84.
 * ArenaSuccessRightDialogueListener resumes the timeline when the player touches.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ArenaSuccessRightDialogueItem extends TimeLineItem {
    final ArenaSuccessCutscene cutscene;

    public ArenaSuccessRightDialogueItem(ArenaSuccessCutscene arenaSuccessCutscene) {
        this.cutscene = arenaSuccessCutscene;
    }

    @Override
    public void procedure() {
        // Entry 84 follows the Left item's 82 and the Up item's 83 in the same text source.
        String dialogue = ArenaSuccessCutscene.getNPCSprite(cutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextSource(cutscene),84);
        ArenaSuccessCutscene.getNPCSprite(cutscene).setDirection(EDirections.RIGHT);
        ArrayList<String> wordList = WordUtil.NPCdialogueString(ArenaSuccessCutscene.getNPCSprite(cutscene).getNPC(), dialogue, ArenaSuccessCutscene.getContext(cutscene));
        // This item calls setDialogueText, while the Left and Up items call setDialogueTextHold.
        // Changing one to match the other changes how this dialogue is shown.
        ArenaSuccessCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueText(wordList, false, new ArenaSuccessRightDialogueListener(this));
    }
}
