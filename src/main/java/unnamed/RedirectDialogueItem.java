/*
 * Timeline step that shows dialogue in the world text box and sends the player to the store once
 * it is touched.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RedirectToCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class RedirectDialogueItem extends TimeLineItem {
    final RedirectToCutscene cutscene;
    private final String text;
    private final String speakerName;

    public RedirectDialogueItem(RedirectToCutscene cutscene, String text, String speakerName) {
        this.cutscene = cutscene;
        this.text = text;
        this.speakerName = speakerName;
    }

    @Override
    public void procedure() {
        // The plain parse is kept only when speakerName is null. Otherwise it is replaced by a
        // parse that includes the speaker name.
        ArrayList<String> dialogue_parsed = WordUtil.dialogueString(text, RedirectToCutscene.getContext(cutscene));
        if (speakerName != null) {
            dialogue_parsed = WordUtil.NPCdialogueString(speakerName, text, RedirectToCutscene.getContext(cutscene));
        }
        // The listener never unpauses the timeline. A touch leads to goToStore instead.
        RedirectToCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(dialogue_parsed, false, false, false, false, new RedirectStoreTouchListener(this));
    }
}
