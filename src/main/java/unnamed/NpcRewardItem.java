/*
 * A timeline item that shows one NPC's cutscene line as reward text built by
 * WordUtil.NPCRewardString. The timeline stays paused until RewardTouchListener sees a touch
 * release, turns the NPC and resumes it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public class NpcRewardItem extends TimeLineItem {

    private final EDirections direction;
    private final ENPC_ID npcId;
    private final int textIndex;
    NPCWorldSprite npcSprite;
    final AlphiteCutscene cutscene;

    public NpcRewardItem(AlphiteCutscene pCutscene, ENPC_ID id, int pTextIndex, EDirections pDirection) {
        npcId = id;
        cutscene = pCutscene;
        textIndex = pTextIndex;
        direction = pDirection;
    }

    @Override
    public void procedure() {
        npcSprite = (NPCWorldSprite) AlphiteCutscene.getSpriteById(cutscene, npcId);
        // The reward text comes back as an Object array rather than a list of strings and is
        // passed to setRewardText as is.
        Object[] rewardText = WordUtil.NPCRewardString(npcSprite.getNPC(),
                npcSprite.getNPC().getCutsceneText(
                        AlphiteCutscene.getCutscene(cutscene), textIndex), AlphiteCutscene.getContext(cutscene));
        AlphiteCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setRewardText(
                rewardText, false, false, new RewardTouchListener(this, direction));
    }
}
