/*
 * Timeline step that shows one NPC's reward text. It picks the NPC's text for this cutscene by
 * index, formats it through WordUtil.NPCRewardString, and hands the result to the notification
 * scene. The timeline stays paused until RewardFinishListener receives the touch, turns the stored
 * NPC sprite and resumes it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

public
class NpcRewardItem2 extends TimeLineItem {
    private final EDirections    direction;
    private final int             textIndex;
    final ShadowHiveIslandCutscene cutscene;
    private final ENPC_ID npcId;
    /**
     * Stored by procedure for RewardFinishListener to turn, so it is null before procedure runs.
     */
    NPCWorldSprite npcSprite;

    public
    NpcRewardItem2(ShadowHiveIslandCutscene cutscene1, ENPC_ID npcId, int index, EDirections direction) {
        this.cutscene = cutscene1;
        this.npcId = npcId;
        this.textIndex = index;
        this.direction = direction;
    }

    @Override
    public
    void procedure() {
        this.npcSprite = (NPCWorldSprite) ShadowHiveIslandCutscene.getSpriteFor(this.cutscene, this.npcId);
        // textIndex chooses which of the NPC's texts for this cutscene is used; the Object array
        // result is passed to setRewardText as it is.
        Object[] reward = WordUtil.NPCRewardString(
                this.npcSprite.getNPC(),
                this.npcSprite.getNPC().getCutsceneText(ShadowHiveIslandCutscene.getCutscene(this.cutscene), this.textIndex),
                ShadowHiveIslandCutscene.getContext(this.cutscene)
                                                  );
        ShadowHiveIslandCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setRewardText(
                reward,
                false,
                false,
                new RewardFinishListener(this, this.direction)
                                                                                                        );
    }
}
