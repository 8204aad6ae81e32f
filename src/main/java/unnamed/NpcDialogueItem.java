/*
 * Shows the NPC's cutscene text at index 20 for the battle's cutscene type as plain dialogue.
 * DialogueReleaseListener resumes the timeline on touch release.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NpcDialogueItem extends TimeLineItem {
    final ArenaBattle battle;
    private final NPCWorldSprite sprite;

    public NpcDialogueItem(ArenaBattle battle, NPCWorldSprite sprite) {
        super();
        this.battle = battle;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        ArrayList<String> list = WordUtil.NPCdialogueString(this.sprite.getNPC(), this.sprite.getNPC().getCutsceneText(ArenaBattle.getCutsceneType(this.battle), 20), ArenaBattle.getMainGame(this.battle));
        // Unlike NpcCutsceneDialogueItem, this uses setDialogueText and not the hold variant.
        ArenaBattle.getMainGame(this.battle).mSceneManager.mNotificationScene.setDialogueText(list, false, new DialogueReleaseListener(this));
    }
}
