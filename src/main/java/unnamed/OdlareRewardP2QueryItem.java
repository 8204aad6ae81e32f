/*
 * Timeline step that shows a query box with a localized string from the language manager, passing
 * false for both flags. The player's answer goes to the query touch listener.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.OdlareCreoRewardCutsceneP2;
import dratalor.evocreo.handler.TimeLineItem;

public class OdlareRewardP2QueryItem extends TimeLineItem {
    final OdlareCreoRewardCutsceneP2 cutscene;

    public OdlareRewardP2QueryItem(OdlareCreoRewardCutsceneP2 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        final String query_text = OdlareCreoRewardCutsceneP2.getContext(cutscene).mLanguageManager.getString("NPC_GOLGO_WT_GOLGO_INTRO_P2_QUERY");
        OdlareCreoRewardCutsceneP2.getContext(cutscene).mSceneManager.mNotificationScene.setQueryText(query_text, false, false, new OdlareRewardP2QueryTouchListener(this));
    }
}
