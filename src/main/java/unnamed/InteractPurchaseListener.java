/*
 * Settles a purchase choice. It picks the NPC's reply for a decline, a sale or a lack of money,
 * and on a sale takes the price from the player's money. It then shows the reply with an
 * InteractPurchaseResultListener.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

class InteractPurchaseListener extends OnTouchListener {
    final InteractPurchaseItem item;
    private final NPC npc;

    InteractPurchaseListener(InteractPurchaseItem item, NPC npc) {
        this.item = item;
        this.npc = npc;
    }

    @Override
    public void onTouchReleased(int a_choice) {
        ArrayList<String> lines;
        // Set to true whenever no money was taken, which covers both a decline and too little
        // money.
        boolean nothing;
        switch (a_choice) {
            // Choice 0 declines with the N1 reply and takes nothing.
            case 0:
                lines = WordUtil.NPCdialogueString(this.npc, this.npc.getWorldText("N1"), GeneralInteractCutscene.getContext(this.item.cutscene));
                nothing = true;
                break;
            default:
                // Any other choice buys if the money covers the pay amount. The test is inclusive,
                // so 100 money against a price of 100 succeeds and leaves 0.
                if (GeneralInteractCutscene.getContext(this.item.cutscene).mSaveManager.PLAYER_MONEY >= GeneralInteractCutscene.getPayAmount(this.item.cutscene)) {
                    lines = WordUtil.NPCdialogueString(this.npc, this.npc.getWorldText("Y1"), GeneralInteractCutscene.getContext(this.item.cutscene));
                    // Money is taken only on this branch, after the reply text has been built.
                    GeneralInteractCutscene.getContext(this.item.cutscene).mSaveManager.PLAYER_MONEY -= GeneralInteractCutscene.getPayAmount(this.item.cutscene);
                    nothing = false;
                } else {
                    // Too little money reads the E1 reply and takes nothing.
                    lines = WordUtil.NPCdialogueString(this.npc, this.npc.getWorldText("E1"), GeneralInteractCutscene.getContext(this.item.cutscene));
                    nothing = true;
                }
        }

        GeneralInteractCutscene.getContext(this.item.cutscene).mSceneManager.mNotificationScene.hideWorldSelectBox();
        // The select box is hidden first, then the reply is shown, and the nothing flag goes to
        // the result listener as its paid parameter.
        GeneralInteractCutscene.getContext(this.item.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(lines, false, false, new InteractPurchaseResultListener(this, nothing));
    }
}
