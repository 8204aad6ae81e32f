/*
 * Shows a KO message when the last move's damage is at least the foe's total HP while the foe
 * still has full HP. Otherwise it just resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class KoCheckItem extends TimeLineItem {
    final BattlePhase2 battlePhase;

    public KoCheckItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        if (BattlePhase2.mMoveDamage < BattlePhase2.getFoeCreo(this.battlePhase).mTotalHP) {
            this.battlePhase.mBattlePhaseSequence.unpauseTimeline();
            return;
        }
        // Both checks must pass. For example, with total 80 and damage 90, current 80 shows the
        // message, while current 50 skips it.
        if (BattlePhase2.getFoeCreo(this.battlePhase).mCurrentHP != BattlePhase2.getFoeCreo(this.battlePhase).mTotalHP) {
            this.battlePhase.mBattlePhaseSequence.unpauseTimeline();
            return;
        }
        String koMessage = BattlePhase2.getLanguages(this.battlePhase).getString("KO");
        BattlePhase2.getScene(this.battlePhase).showText(koMessage, BattlePhase2.isFirstAttack(this.battlePhase), new KoListener(this));
    }
}
