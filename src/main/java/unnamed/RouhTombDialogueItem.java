/*
 * Timeline step that shows the tomb's dialogue. The localized cemetery string is formatted with
 * the literal speaker name TOMB rather than an NPC. The timeline waits until the touch listener
 * releases it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP1;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class RouhTombDialogueItem extends TimeLineItem {
    final RouhCemetaryCutsceneP1 cutscene;

    public RouhTombDialogueItem(RouhCemetaryCutsceneP1 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        ArrayList<String> languageText = WordUtil.NPCdialogueString("TOMB",
                RouhCemetaryCutsceneP1.getContext(cutscene).mLanguageManager.getString("TOMB_ROUH_CEMETERY_CS1"),
                RouhCemetaryCutsceneP1.getContext(cutscene));
        RouhCemetaryCutsceneP1.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueText(languageText, false, new RouhTombDialogueTouchListener(this));
    }
}
