/*
 * Timeline step that shows the sibling NPC's cutscene text at index 1 in the dialogue box.
 * IntroCutsceneDialogueListener resumes the timeline on touch release.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class IntroCutsceneDialogueItem extends TimeLineItem {
    final IntroCutscene cutscene;

    public IntroCutsceneDialogueItem(IntroCutscene introCutscene) {
        this.cutscene = introCutscene;
    }

    @Override
    public void procedure() {

        ArrayList<String> text = WordUtil.NPCdialogueString(
            IntroCutscene.getSiblingSprite(cutscene).getNPC(),
            IntroCutscene.getSiblingSprite(cutscene)
            .getNPC()
            .getCutsceneText(IntroCutscene.getCutscene(cutscene),
                1),
                    IntroCutscene.getContext(cutscene));

        // This uses setDialogueText, with a single false flag, rather than the world variant that
        // the Golgo steps call.
        IntroCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueText(text, false, new IntroCutsceneDialogueListener(this));

    }
}
