/*
 * Timeline step that turns the player right and shows the Golgo NPC's cutscene text in the world
 * dialogue box. GolgoFarmP3DialogueListener stops the player's animation and resumes the timeline
 * when the text is dismissed.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP3;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class GolgoFarmP3Dialogue extends TimeLineItem {

    final GolgoFarmIntroCutsceneP3 cutscene;

    public GolgoFarmP3Dialogue(GolgoFarmIntroCutsceneP3 golgoFarmIntroCutsceneP3) {
        this.cutscene = golgoFarmIntroCutsceneP3;
    }

    @Override
    public void procedure() {

        GolgoFarmIntroCutsceneP3.getPlayerSprite(cutscene).setDirection(EDirections.RIGHT);

        // NPCdialogueString receives the NPC itself along with its text at index 1. The P1 step
        // instead uses dialogueString with index 2.
        ArrayList<String> text = WordUtil.NPCdialogueString(GolgoFarmIntroCutsceneP3.getGolgoSprite(cutscene).getNPC(), GolgoFarmIntroCutsceneP3
                .getGolgoSprite(cutscene)
                .getNPC()
                .getCutsceneText(GolgoFarmIntroCutsceneP3.getCutscene(cutscene),
                        1), GolgoFarmIntroCutsceneP3.getContext(cutscene));

        GolgoFarmIntroCutsceneP3.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(text, false, false, new GolgoFarmP3DialogueListener(this));
    }

}
