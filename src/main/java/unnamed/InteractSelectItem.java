/*
 * A timeline step that asks the NPC's question number index and hands the answer to an
 * InteractSelectListener.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;

public class InteractSelectItem extends TimeLineItem {

    final GeneralInteractCutscene cutscene;
    private final NPC npc;
    private final int index;

    public InteractSelectItem(GeneralInteractCutscene cutscene,NPC npc,int index){

        this.cutscene = cutscene;
        this.npc = npc;
        this.index = index;
    }

    @Override
    public void procedure() {
        // The key is Q plus the index, so index 2 reads Q2.
        String text = this.npc.getWorldText("Q" + this.index);
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setHoldText(text);
        // The question stays on screen as hold text while the select box waits for a choice. The
        // listener gets the same NPC and index so it can find the matching replies.
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.showSelectBox(new InteractSelectListener(this, this.npc, this.index));
    }
}
