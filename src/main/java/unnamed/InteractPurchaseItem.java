/*
 * A timeline step that offers the NPC's purchase question and passes the choice to an
 * InteractPurchaseListener.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class InteractPurchaseItem extends TimeLineItem {
    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public InteractPurchaseItem(GeneralInteractCutscene cutscene, NPC npc) {
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // The key here is always Q1, with no index, so a purchase asks only that one question.
        String text = this.npc.getWorldText("Q1");
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setHoldText(text);
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.showSelectBox(new InteractPurchaseListener(this, this.npc));
    }
}
