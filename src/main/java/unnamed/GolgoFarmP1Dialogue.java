/*
 * Timeline step that turns the Golgo NPC left and the player right so they face each other, then
 * shows the NPC's cutscene text in the world dialogue box. GolgoFarmP1DialogueListener resumes the
 * timeline once the text is dismissed.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class GolgoFarmP1Dialogue extends TimeLineItem {
    final GolgoFarmIntroCutsceneP1 cutscene;
    public GolgoFarmP1Dialogue(GolgoFarmIntroCutsceneP1 golgoFarmIntroCutsceneP1) {
        this.cutscene = golgoFarmIntroCutsceneP1;
    }

    @Override
    public void procedure() {
        GolgoFarmIntroCutsceneP1.getGolgoNpc(cutscene).setDirection(EDirections.LEFT);
        GolgoFarmIntroCutsceneP1.getPlayerSprite(cutscene).setDirection(EDirections.RIGHT);
        // Index 2 selects this NPC's text for the current cutscene, and dialogueString converts it
        // into the string list that the dialogue box receives.
        ArrayList<String> text = WordUtil.dialogueString(GolgoFarmIntroCutsceneP1.getGolgoNpc(cutscene).getNPC().getCutsceneText(GolgoFarmIntroCutsceneP1.getCutscene(cutscene), 2), GolgoFarmIntroCutsceneP1.getContext(cutscene));
        GolgoFarmIntroCutsceneP1.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(text, false, false, new GolgoFarmP1DialogueListener(this));
    }

}
