/*
 * A timeline step that shows the NPC's reward for the current cutscene and holds the timeline
 * until the reward box is released.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

public class InteractRewardItem extends TimeLineItem {

    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public InteractRewardItem(GeneralInteractCutscene cutscene,NPC npc){
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        // Cutscene text number 3 holds the reward. RewardString turns it into the item array that
        // the reward box shows.
        Object[] items = WordUtil.RewardString(this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), 3), GeneralInteractCutscene.getContext(this.cutscene));
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setRewardText(items, false, new InteractRewardListener(this));
    }
}
