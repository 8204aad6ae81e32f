/*
 * Opens a query cutscene. It turns the NPC sprite opposite to the player sprite's direction so
 * they face each other, then fetches the NPC's world text keyed by the query ID. That text is
 * formatted with the NPC and held on screen until a release resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.QueryCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class QueryDialogueItem extends TimeLineItem {
    final QueryCutscene cutscene;

    public QueryDialogueItem(QueryCutscene queryCutscene) {
        this.cutscene = queryCutscene;
    }

    @Override
    public void procedure() {
        QueryCutscene.getNpcSprite(this.cutscene).setDirection(EDirections.getSpriteDirection(QueryCutscene.getPlayerSprite(this.cutscene)).opposite());
        // Appending "" turns the numeric query ID into the text key, so ID 5 looks up "5".
        String worldText = QueryCutscene.getNpcSprite(this.cutscene).getNPC().getWorldText(QueryCutscene.getQueryId(this.cutscene) + "");
        ArrayList<String> cutsceneText = WordUtil.NPCdialogueString(QueryCutscene.getNpcSprite(this.cutscene).getNPC(), worldText, QueryCutscene.getContext(this.cutscene));
        QueryCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(cutsceneText, false, new QueryDialogueListener(this));
    }
}
