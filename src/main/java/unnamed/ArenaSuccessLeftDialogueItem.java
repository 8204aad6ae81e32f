/*
 * Timeline item that shows the NPC's cutscene text entry 82 as held dialogue. It first turns the
 * NPC right and the walking sprite left. The timeline goes on only when
 * ArenaSuccessLeftDialogueListener gets a touch release, because procedure itself never unpauses.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ArenaSuccessLeftDialogueItem extends TimeLineItem {
    final ArenaSuccessCutscene cutscene;

    public ArenaSuccessLeftDialogueItem(ArenaSuccessCutscene arenaSuccessCutscene) {
        this.cutscene = arenaSuccessCutscene;
    }

    @Override
    public void procedure() {
        // Entry 82 selects the text from the cutscene's text source. The Up and Right items in
        // these files use 83 and 84.
        String dialogue = ArenaSuccessCutscene.getNPCSprite(cutscene).getNPC().getCutsceneText(ArenaSuccessCutscene.getTextSource(cutscene),82);
        // The NPC variant of the word splitter is passed the NPC, so the lines are prepared as
        // that NPC's speech.
        ArrayList<String> wordList = WordUtil.NPCdialogueString(ArenaSuccessCutscene.getNPCSprite(cutscene).getNPC(), dialogue, ArenaSuccessCutscene.getContext(cutscene));
        ArenaSuccessCutscene.getNPCSprite(cutscene).setDirection(EDirections.RIGHT);
        ArenaSuccessCutscene.getWalkingSprite(cutscene).setDirection(EDirections.LEFT);
        // The turns above run before the dialogue is shown, so both sprites face their new
        // directions while the text is up.
        ArenaSuccessCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(wordList, false, new ArenaSuccessLeftDialogueListener(this));
    }

}
