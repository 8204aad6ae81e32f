/*
 * Timeline step that shows the localized TutorialUpdate text as dialogue in the notification
 * scene. TutorialUpdateListener resumes the timeline once the dialogue is tapped through.
 */
package unnamed;

import dratalor.evocreo.cutscene.TutorialUpdateCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class TutorialUpdateItem extends TimeLineItem {
    final TutorialUpdateCutscene cutscene;

    public TutorialUpdateItem(TutorialUpdateCutscene tutorialUpdateCutscene) {
        cutscene = tutorialUpdateCutscene;
    }

    @Override
    public void procedure() {
        // WordUtil.dialogueString turns the raw text into the page list the dialogue box expects.
        final ArrayList<String> npcText = WordUtil.dialogueString(TutorialUpdateCutscene.getContext(cutscene).mLanguageManager.getString("TutorialUpdate"),
                TutorialUpdateCutscene.getContext(cutscene));
        TutorialUpdateCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(npcText,false,new TutorialUpdateListener(this));
    }
}
