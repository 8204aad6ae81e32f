/*
 * Shows a given line of text as world dialogue in a return cutscene and resumes the timeline on
 * release. With a speaker name, the text is formatted as that speaker's dialogue; with null, it is
 * formatted as plain dialogue.
 */
package unnamed;

import dratalor.evocreo.cutscene.ReturnCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ReturnDialogueItem extends TimeLineItem {
    private final String text;
    private final String speakerName;
    final ReturnCutscene cutscene;

    public ReturnDialogueItem(ReturnCutscene cutscene, String text, String speakerName) {
        this.cutscene = cutscene;
        this.text = text;
        this.speakerName = speakerName;
    }

    @Override
    public void procedure() {
        // The plain form is built first and then replaced whenever speakerName is non-null.
        ArrayList<String> worldDialogue = WordUtil.dialogueString(text, ReturnCutscene.getContext(this.cutscene));
        if (speakerName != null) {
            worldDialogue = WordUtil.NPCdialogueString(speakerName, text, ReturnCutscene.getContext(this.cutscene));
        }
        ReturnCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(worldDialogue, false, new ReturnDialogueListener(this));
    }
}
