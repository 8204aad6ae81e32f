/*
 * A timeline step that shows a bonus reward taken from the NPC's cutscene text number 20 and waits
 * for the reward box to be released.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

public class InteractBonusRewardItem extends TimeLineItem {

    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public InteractBonusRewardItem(GeneralInteractCutscene cutscene,NPC npc){
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        Object[] items = WordUtil.RewardString(this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), 20), GeneralInteractCutscene.getContext(this.cutscene));
        // Unlike the plain reward step, an extra false flag is passed before the listener.
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setRewardText(items, false, false,new InteractBonusRewardListener(this));
    }
}
