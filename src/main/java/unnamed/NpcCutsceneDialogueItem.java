/*
 * Shows the NPC's cutscene text at index 1 for the battle's cutscene type as held dialogue. The
 * timeline stays paused until DialogueHoldListener sees a touch release.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NpcCutsceneDialogueItem extends TimeLineItem {
    final ArenaBattle battle;
    private final NPCWorldSprite sprite;

    public NpcCutsceneDialogueItem(ArenaBattle battle, NPCWorldSprite sprite) {
        super();
        this.battle = battle;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        // Index 1 selects one of the NPC's cutscene texts; NpcDialogueItem reads index 20 for the
        // same cutscene type.
        String introText = this.sprite.getNPC().getCutsceneText(ArenaBattle.getCutsceneType(this.battle), 1);
        ArrayList<String> list = WordUtil.NPCdialogueString(this.sprite.getNPC(), introText, ArenaBattle.getMainGame(this.battle));
        ArenaBattle.getMainGame(this.battle).mSceneManager.mNotificationScene.setDialogueTextHold(list, false, new DialogueHoldListener(this));
    }
}
