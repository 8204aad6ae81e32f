/*
 * A timeline item that shows one NPC's cutscene line as held dialogue. The timeline stays paused
 * until the player releases a touch, when DialogueTouchListener2 turns the NPC and resumes it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NpcDialogueItem2 extends TimeLineItem {

    private final EDirections direction;
    private final ENPC_ID npcId;
    private final int textIndex;
    NPCWorldSprite npcSprite;
    final AlphiteCutscene cutscene;

    public NpcDialogueItem2(AlphiteCutscene pCutscene, ENPC_ID id, int pTextIndex, EDirections pDirection) {
        npcId = id;
        cutscene = pCutscene;
        textIndex = pTextIndex;
        direction = pDirection;
    }

    @Override
    public void procedure() {
        // npcSprite is kept in a field, not a local, because the touch listener reads it later to
        // set the facing.
        npcSprite = (NPCWorldSprite) AlphiteCutscene.getSpriteById(cutscene, npcId);
        // textIndex selects which of the NPC's lines for this cutscene is shown.
        ArrayList<String> dialogueText = WordUtil.NPCdialogueString(
                npcSprite.getNPC(),
                npcSprite.getNPC().getCutsceneText(
                        AlphiteCutscene.getCutscene(cutscene), textIndex), AlphiteCutscene.getContext(cutscene));
        AlphiteCutscene.getContext(cutscene).mSceneManager.mNotificationScene.setDialogueTextHold(
                dialogueText, false, new DialogueTouchListener2(this, direction));
    }
}
