/*
 * A timeline step that shows one NPC's cutscene text as reward text and then waits. WordUtil
 * formats the text picked by this cutscene and an index into an Object array. The notification
 * scene shows it with both flags false, and RewardTouchListener2 turns the NPC and resumes the
 * timeline on touch release.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class ShowNpcRewardItem extends TimeLineItem {

    //shows npc reward text, then turns the npc to the given direction
    final private ENPC_ID npcId;
    final private int textIndex;
    private final EDirections directions;
    NPCWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;

    public ShowNpcRewardItem(FinalShadowHiveCutscene cutscene, ENPC_ID npcId, int i, EDirections direction) {
        this.cutscene = cutscene;
        this.npcId = npcId;
        this.textIndex = i;
        this.directions = direction;
    }

    @Override
    public void procedure() {
        // The sprite is kept in the field because the touch listener reads owner.npcSprite to turn
        // the NPC.
        npcSprite = (NPCWorldSprite) FinalShadowHiveCutscene.getSprite(this.cutscene, this.npcId);
        Object[] vector = WordUtil.NPCRewardString(npcSprite.getNPC()
                , npcSprite.getNPC().getCutsceneText(FinalShadowHiveCutscene.getCutscene(this.cutscene), textIndex)
                , FinalShadowHiveCutscene.getContext(cutscene)
        );
        // Nothing resumes the timeline here, so the cutscene waits until the reward text's touch
        // release.
        FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setRewardText(vector,false,false, new RewardTouchListener2(this, this.directions));
    }
}
