/*
 * Timeline step that shows one NPC's dialogue. It picks the NPC's cutscene text by index, splits
 * it through WordUtil.NPCdialogueString into a list of strings, and shows that list as held
 * dialogue. When the touch arrives, DialogueFinishListener turns the stored sprite and resumes the
 * timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public
class NpcDialogueItem3 extends TimeLineItem {
    private final EDirections direction;
    private final int         textIndex;
    final ShadowHiveIslandCutscene cutscene;
    private final ENPC_ID npcId;
    /**
     * Written by procedure and read by DialogueFinishListener, so it stays null until the step
     * runs.
     */
    NPCWorldSprite npcSprite;

    public
    NpcDialogueItem3(ShadowHiveIslandCutscene cutscene, ENPC_ID npcId, int index, EDirections direction) {
        this.cutscene = cutscene;
        this.npcId = npcId;
        this.textIndex = index;
        this.direction = direction;
    }

    @Override
    public
    void procedure() {
        this.npcSprite = (NPCWorldSprite) ShadowHiveIslandCutscene.getSpriteFor(this.cutscene, this.npcId);
        // The same text index and cutscene lookup as the reward step, but the result here is a
        // list of lines rather than an Object array.
        ArrayList<String> dialogue = WordUtil.NPCdialogueString(
                this.npcSprite.getNPC(),
                this.npcSprite.getNPC().getCutsceneText(ShadowHiveIslandCutscene.getCutscene(this.cutscene), this.textIndex),
                ShadowHiveIslandCutscene.getContext(this.cutscene)
                                                               );
        // The dialogue callback is a touch listener, so the step ends on a touch release, not on a
        // timer.
        ShadowHiveIslandCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(
                dialogue,
                false,
                new DialogueFinishListener(this, this.direction)
                                                                                                               );
    }
}
