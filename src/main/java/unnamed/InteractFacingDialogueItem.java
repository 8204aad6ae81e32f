/*
 * A timeline step that looks up the NPC's world sprite by NPC ID and turns it opposite to the
 * player's direction. It then shows the NPC's first cutscene text as dialogue and pauses until the
 * player dismisses it.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class InteractFacingDialogueItem extends TimeLineItem {

    final GeneralInteractCutscene cutscene;
    private final NPC npc;

    public InteractFacingDialogueItem(GeneralInteractCutscene cutscene, NPC npc) {
        this.cutscene = cutscene;
        this.npc = npc;
    }

    @Override
    public void procedure() {
        ((NPCWorldSprite) GeneralInteractCutscene.getWorldScene(this.cutscene).getNPCMapLoader().getNPCSpriteMap().get(this.npc.getNPC_ID())).setDirection(GeneralInteractCutscene.getPlayerSprite(this.cutscene).getDirection().opposite());
        // Text number 1 for the current cutscene is split into dialogue lines.
        ArrayList<String> lines = WordUtil.dialogueString(this.npc.getCutsceneText(GeneralInteractCutscene.getCutscene(this.cutscene), 1), GeneralInteractCutscene.getContext(this.cutscene));
        // Two false flags are passed to the dialogue box, and the listener unpauses the cutscene's
        // timeline on release.
        GeneralInteractCutscene.getContext(this.cutscene).mSceneManager.mNotificationScene.setDialogueWorldText(lines, false, false, new InteractFacingDialogueListener(this));
    }
}
