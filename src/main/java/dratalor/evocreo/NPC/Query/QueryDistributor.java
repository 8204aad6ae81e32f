/*
 * Answers the yes/no question a QUERY NPC asks (its "Q" world text). NPCs that want an item
 * start an ItemMission; every other NPC gives an infoQuery answer. Either one closes the text box
 * and hands control back when its text ends, because the interaction timeline that asked the
 * question is not resumed.
 */
package dratalor.evocreo.NPC.Query;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

public class QueryDistributor {
    /**
     * The handler for the select box: Yes reports 1 and No reports 0.
     */
    public static OnTouchListener NPCQueryResponse(final NPC pNPC, final EvoCreoMain pContext) {
        return new OnTouchListener() {
            @Override
            public void onTouchReleased(int pIndex) {
                pContext.mSceneManager.mNotificationScene.hideWorldSelectBox();
                EItem_ID wantedItem = getMissionItem(pNPC.getNPC_ID());
                if (wantedItem != null) {
                    new ItemMission(pNPC, wantedItem, pIndex != 0, pContext).start();
                } else {
                    new infoQuery(pNPC, pIndex != 0, pContext).start();
                }
            }
        };
    }

    /** The item an NPC asks the player for, or null for an NPC that only asks a question. */
    private static EItem_ID getMissionItem(ENPC_ID pNPCID) {
        switch (pNPCID) {
            case FARMER3:
                return EItem_ID.OAK_LOG;
            case FARMER4:
                return EItem_ID.MAHOGANY_LOG;
            case FARMER5:
                return EItem_ID.BREAD_CRUMBS;
            default:
                return null;
        }
    }
}
