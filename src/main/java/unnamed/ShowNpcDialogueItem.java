/*
 * A timeline step that shows one NPC's cutscene text as held dialogue and then waits. The text is
 * picked by this cutscene and an index, and formatted by WordUtil into a list of strings. It is
 * then handed to the notification scene together with DialogueTouchListener3, which turns the NPC
 * and resumes the timeline when the touch is released.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class ShowNpcDialogueItem extends TimeLineItem {

    //shows npc cutscene dialogue, then turns the npc to the given direction
    final private ENPC_ID npcId;
    final private int textIndex;
    private final EDirections directions;
    NPCWorldSprite npcSprite;
    final FinalShadowHiveCutscene cutscene;

    public ShowNpcDialogueItem(FinalShadowHiveCutscene cutscene, ENPC_ID npcId, int i, EDirections direction) {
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
        // textIndex selects which of the NPC's texts for this cutscene is shown.
        ArrayList<String> vector = WordUtil.NPCdialogueString(npcSprite.getNPC()
                , npcSprite.getNPC().getCutsceneText(FinalShadowHiveCutscene.getCutscene(this.cutscene), textIndex)
                , FinalShadowHiveCutscene.getContext(cutscene)
        );
        // The timeline is not resumed here, so it stays paused until the dialogue's touch release.
        FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(vector, false, new DialogueTouchListener3(this, directions));
    }
}
