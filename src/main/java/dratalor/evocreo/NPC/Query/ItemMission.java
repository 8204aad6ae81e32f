/*
 * An NPC asking the player for an item. On a yes, a player who has the item hands one over and
 * the NPC moves to its next text stage, whose text names the reward; the NPC then says its "Y"
 * text. A player without the item hears the "E" text, and a no gets the "N" text. When the text
 * ends, ItemMissionTouchListener runs the listener, which gives control back.
 */
package dratalor.evocreo.NPC.Query;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.TreeMap;

import unnamed.ItemMissionTouchListener;

public class ItemMission {
    private NPC mNPC;
    private EvoCreoMain mContext;
    private EItem_ID mWantedItem;
    private boolean mAccepted;
    private OnStatusUpdateListener mListener;

    public ItemMission(NPC pNPC, EItem_ID pWantedItem, boolean pAccepted, EvoCreoMain pContext) {
        mNPC = pNPC;
        mWantedItem = pWantedItem;
        mAccepted = pAccepted;
        mContext = pContext;
        mListener = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mContext.mSceneManager.mWorldScene.enableControl();
            }
        };
    }

    public void start() {
        String stage = "N";
        if (mAccepted) {
            TreeMap<EItem_ID, Integer> items = mContext.mSaveManager.getItemList(mWantedItem.mItemType);
            Integer count = items != null ? items.get(mWantedItem) : null;
            if (count != null && count > 0) {
                if (count > 1) {
                    items.put(mWantedItem, count - 1);
                } else {
                    items.remove(mWantedItem);
                }
                stage = "Y";
            } else {
                stage = "E";
            }
        }
        String text = mNPC.getWorldText(stage);
        if (stage.equals("Y")) {
            mNPC.incrementTextStage();
        }
        mContext.mSceneManager.mNotificationScene.setDialogueWorldText(WordUtil.NPCdialogueString(mNPC, text, mContext),
                true, new ItemMissionTouchListener(this));
    }

    public static OnStatusUpdateListener getListener(ItemMission pMission) {
        return pMission.mListener;
    }

    public void delete() {
        mNPC = null;
        mContext = null;
        mListener = null;
    }
}
