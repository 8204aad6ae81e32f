/*
 * Timeline step that looks up a localized query line by its key and shows it as a query in the
 * notification scene, handing the player's answer to QueryChoiceListener.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.handler.TimeLineItem;

public
class QueryTextItem extends TimeLineItem {
    final RouhCemetaryCutsceneP2 cutscene;

    public
    QueryTextItem(RouhCemetaryCutsceneP2 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public
    void procedure() {
        String queryPlace = RouhCemetaryCutsceneP2.getContext(this.cutscene).mLanguageManager.getString("NPC_ROUH_WT_ROUH_CEMETERY_P2_QUERY");
        // This step never unpauses the timeline itself; QueryChoiceListener either resumes it or
        // ends the cutscene, depending on the choice.
        RouhCemetaryCutsceneP2.getContext(this.cutscene).mSceneManager.mNotificationScene.setQueryText(
                queryPlace,
                false,
                false,
                new QueryChoiceListener(this)
                                                                                                      );
    }
}
