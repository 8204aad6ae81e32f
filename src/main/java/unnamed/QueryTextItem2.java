/*
 * Shows the query prompt, the NPC world text keyed by "Q" plus the query ID (such as "Q5"), with a
 * choice listener that handles the player's answer.
 */
package unnamed;

import dratalor.evocreo.cutscene.QueryCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class QueryTextItem2 extends TimeLineItem {
    final QueryCutscene cutscene;

    public QueryTextItem2(QueryCutscene queryCutscene) {
        this.cutscene = queryCutscene;
    }

    @Override
    public void procedure() {
        String s = QueryCutscene.getNpcSprite(cutscene).getNPC().getWorldText("Q" + QueryCutscene.getQueryId(cutscene));
        QueryCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setQueryText(s, false, false, new QueryChoiceListener2(this));
    }
}
