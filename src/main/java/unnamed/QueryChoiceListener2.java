/*
 * Answers a query choice. Index 0 takes the NPC's world text keyed "N" plus the query ID, and any
 * other index takes the text keyed "Y" plus the ID. It then hides the world select box, shows that
 * answer as world dialogue, and passes the chosen index to the result listener so the next step
 * branches the same way.
 */
package unnamed;

import dratalor.evocreo.cutscene.QueryCutscene;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

class QueryChoiceListener2 extends OnTouchListener {
    final QueryTextItem2 queryTextItem;

    QueryChoiceListener2(QueryTextItem2 queryTextItem) {
        this.queryTextItem = queryTextItem;
    }

    @Override
    public void onTouchReleased(int index) {
        ArrayList<String> dialogue;
        switch (index) {
            case 0:
                dialogue = WordUtil.NPCdialogueString(QueryCutscene.getNpcSprite(this.queryTextItem.cutscene).getNPC(), QueryCutscene.getNpcSprite(this.queryTextItem.cutscene).getNPC().getWorldText("N" + QueryCutscene.getQueryId(this.queryTextItem.cutscene)), QueryCutscene.getContext(this.queryTextItem.cutscene));
                break;
            // Every index other than 0, including unexpected ones, lands here, so only 0 takes the
            // "N" text.
            default:
                dialogue = WordUtil.NPCdialogueString(QueryCutscene.getNpcSprite(this.queryTextItem.cutscene).getNPC(), QueryCutscene.getNpcSprite(this.queryTextItem.cutscene).getNPC().getWorldText("Y" + QueryCutscene.getQueryId(this.queryTextItem.cutscene)), QueryCutscene.getContext(this.queryTextItem.cutscene));
                break;
        }
        QueryCutscene.getContext(this.queryTextItem.cutscene).mSceneManager.mNotificationScene.hideWorldSelectBox();
        QueryCutscene.getContext(this.queryTextItem.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(dialogue, false, false, true, true, new QueryChoiceResultListener(this, index));
    }
}
