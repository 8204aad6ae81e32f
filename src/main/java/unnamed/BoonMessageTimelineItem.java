/*
 * Timeline step that announces a boon taking effect on the acting creature and shows the text. The
 * phase's unpause sequence then resumes the timeline. For MIRROR, it also hands the stored move
 * damage to the boon.
 */
package unnamed;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class BoonMessageTimelineItem extends TimeLineItem {
    private final EBoons boon;
    final BattlePhase4 phase;

    public BoonMessageTimelineItem(BattlePhase4 battlePhase4, EBoons boon) {
        this.phase = battlePhase4;
        this.boon = boon;
    }

    @Override
    public void procedure() {
        String message = null;
        String name = BattlePhase4.getActor(phase).getName();
        String name2 = BattlePhase4.getActor(phase).getName();
        // Foe names get two prefixes: name uses the mid-sentence form because the MIRROR text
        // places it after other words, while name2 uses the opening form because it starts the
        // REGEN sentence.
        if (!BattlePhase4.isPlayer(phase)) {
            name = new StringBuilder(String.valueOf(BattlePhase4.getFoeMidString(phase))).append(name).toString();
            name2 = new StringBuilder(String.valueOf(BattlePhase4.getFoeString(phase))).append(name2).toString();
        }
        switch (this.boon) {
            case REGEN:
                message = new StringBuilder(String.valueOf(name2)).append(phase.mRes.getString("regen_hp")).toString();
                break;

            case MIRROR:
                message = new StringBuilder(String.valueOf(phase.mRes.getString("Mirrored_dmg"))).append(name).append("!").toString();
                break;
        }
        // moveDamage runs after the message is built and before the text is shown.
        if (this.boon.equals(EBoons.MIRROR)) {
            this.boon.moveDamage(BattlePhase2.mMoveDamage);
        }
        BattlePhase4.getScene(phase).showText(message, BattlePhase4.isFirstPhase(phase), phase.mUnpauseSequence);
    }

}
