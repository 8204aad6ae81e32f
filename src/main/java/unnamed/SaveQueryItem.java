/*
 * Timeline step that shows the localized SaveQuery text as a choice prompt in the notification
 * scene. The player's answer goes to SaveQueryChoiceListener, which decides whether the game is
 * saved.
 */
package unnamed;

import dratalor.evocreo.cutscene.SaveQueryCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class SaveQueryItem extends TimeLineItem {
    final SaveQueryCutscene cutscene;

    public SaveQueryItem(SaveQueryCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        final String queryText = SaveQueryCutscene.getContext(cutscene).mLanguageManager.getString("SaveQuery");
        SaveQueryCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setQueryText(queryText,true,false,new SaveQueryChoiceListener(this));

    }
}
