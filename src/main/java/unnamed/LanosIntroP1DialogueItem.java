/*
 * Timeline step that turns the second NPC right and shows its dialogue. The text is the NPC's
 * cutscene text at index 1 for this cutscene, formatted by WordUtil with that NPC as speaker. The
 * notification scene displays it, and the timeline stays paused until the touch listener unpauses
 * it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class LanosIntroP1DialogueItem extends TimeLineItem {
    final LanosIntroCutsceneP1 cutscene;

    public LanosIntroP1DialogueItem(LanosIntroCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // Facing right points the NPC at the player, whom the path step placed one cell to its
        // right.
        LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).setDirection(EDirections.RIGHT);
        ArrayList<String> languageText = WordUtil.NPCdialogueString(LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getNPC(),
                LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getNPC().getCutsceneText(LanosIntroCutsceneP1.getCutscene(cutscene), 1),
                LanosIntroCutsceneP1.getContext(cutscene));
        LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueText(
                languageText,
                false,
                new LanosIntroP1DialogueTouchListener(this));
    }
}
