/*
 * The answer of a QUERY NPC to a yes or no: its "Y" or "N" world text. A yes moves the NPC to its
 * next text stage, whose text (with any reward it names) is shown the next time the player talks
 * to it. When the text has closed, InfoQueryTouchListener runs the listener: onFinish gives
 * control back, then onAltProcedure after a yes or onAltProcedure2 after a no.
 */
package dratalor.evocreo.NPC.Query;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.Strings.WordUtil;

import unnamed.InfoQueryTouchListener;

public class infoQuery {
    private NPC mNPC;
    private EvoCreoMain mContext;
    private boolean mAccepted;
    private OnStatusUpdateListener mListener;

    public infoQuery(NPC pNPC, boolean pAccepted, EvoCreoMain pContext) {
        mNPC = pNPC;
        mAccepted = pAccepted;
        mContext = pContext;
        mListener = new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mContext.mSceneManager.mWorldScene.enableControl();
            }

            @Override
            public void onAltProcedure() {
                mNPC.incrementTextStage();
            }
        };
    }

    /** Shows the answer; the text box closes by itself when the player has read it. */
    public void start() {
        String answer = mNPC.getWorldText(mAccepted ? "Y" : "N");
        mContext.mSceneManager.mNotificationScene.setDialogueWorldText(WordUtil.NPCdialogueString(mNPC, answer, mContext),
                true, new InfoQueryTouchListener(this));
    }

    public static OnStatusUpdateListener getListener(infoQuery pQuery) {
        return pQuery.mListener;
    }

    /** True when the player answered yes. */
    public static boolean isAltProcedure(infoQuery pQuery) {
        return pQuery.mAccepted;
    }

    public void delete() {
        mNPC = null;
        mContext = null;
        mListener = null;
    }
}
