/*
 * Shows the announcer's intro line, prefixed with the saved player name, as NPC world dialogue.
 * The timeline stays paused until DialogueDismissListener resumes it on touch release.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class PlayerIntroDialogue extends TimeLineItem {
    final ArenaBattle battle;

    public PlayerIntroDialogue(ArenaBattle battle) {
        super();
        this.battle = battle;
    }

    @Override
    public void procedure() {
        String dialogue;
        // Only intro variant 1 picks the first announcer string; any other value, including 0 or a
        // negative one, falls back to the second.
        if (ArenaBattle.getIntroVariant(this.battle) == 1) {
            dialogue = new StringBuilder(String.valueOf(ArenaBattle.getMainGame(this.battle).mSaveManager.PLAYER_NAME)).append(ArenaBattle.getMainGame(this.battle).mLanguageManager.getString("NPC_ANNOUNCER_WT_INTRO")).toString();
        } else {
            dialogue = new StringBuilder(String.valueOf(ArenaBattle.getMainGame(this.battle).mSaveManager.PLAYER_NAME)).append(ArenaBattle.getMainGame(this.battle).mLanguageManager.getString("NPC_ANNOUNCER_WT_INTRO2")).toString();
        }
        // The combined text becomes a list of dialogue strings for the battle's NPC before it is
        // shown.
        ArrayList<String> list = WordUtil.NPCdialogueString(ArenaBattle.getNpcSprite(this.battle).getNPC(), dialogue, ArenaBattle.getMainGame(this.battle));
        ArenaBattle.getMainGame(this.battle).mSceneManager.mNotificationScene.setDialogueWorldText(list, false, false, new DialogueDismissListener(this));
    }
}
