/*
 * Timeline item that looks up the localized return query string and shows it as a query box. It
 * does not resume the timeline; the answer is handled entirely by ConclusionReturnQueryListener.
 */
package unnamed;

import dratalor.evocreo.cutscene.ConclusionArenaCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class ConclusionReturnQueryItem extends TimeLineItem {
    final ConclusionArenaCutscene cutscene;

    public ConclusionReturnQueryItem(ConclusionArenaCutscene conclusionArenaCutscene) {
        this.cutscene = conclusionArenaCutscene;
    }

    @Override
    public void procedure() {
        String queryText = ConclusionArenaCutscene.getContext(cutscene).mLanguageManager.getString("NPC_ARENA_WT_RETURN_QUERY");
        // Both boolean flags are false here. The listener receives the chosen button's index.
        ConclusionArenaCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setQueryText(queryText, false, false, new ConclusionReturnQueryListener(this));
    }
}
