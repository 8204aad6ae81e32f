/*
 * Shows the NPC's battle dialogue through the notification scene and holds until the player taps.
 * BattleDialogueListener then resumes the phase timeline. The text comes from the active cutscene
 * when one is set, and otherwise from the NPC's standard battle text.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase3;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class BattleDialogueItem extends TimeLineItem {

    final Phase3 phase;

    public BattleDialogueItem(Phase3 phase) {this.phase = phase;}

    @Override
    public void procedure() {
        // Null means no cutscene text was found, so the standard battle text is used. This also
        // covers a cutscene that returns null.
        String battleText = null;
        if (Phase3.getScene(phase).mCutscene != null) {
            battleText = Phase3.getScene(phase).getNPC().getCutsceneBattleText(Phase3.getScene(phase).mCutscene,
                                                                         1);
        }
        // The chosen text is turned into the list of strings handed to the notification scene.
        ArrayList<String> dialogue = WordUtil.dialogueString(battleText == null
                                                            ? Phase3.getScene(phase).getNPC().getBattleText()
                                                            : battleText,
                                                     Phase3.getContext(phase));
        Phase3.getContext(phase).mSceneManager.mNotificationScene.setDialogueTextHold(dialogue,
                                                                               false,
                                                                               new BattleDialogueListener(this));
    }

}
