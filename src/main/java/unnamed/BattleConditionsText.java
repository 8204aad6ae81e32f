/*
 * Shows which conditions are affecting the acting creo, using the list given at construction.
 * Sleep takes priority and gets its own message. Sleep also becomes the phase's
 * mConditionEffected, while other conditions leave that field unchanged. For any other mix, the
 * message lists each condition's name in order. If the list is empty, nothing is shown and the
 * timeline skips to its next break point.
 */
package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

import java.util.ArrayList;

public class BattleConditionsText extends TimeLineItem {
    private final ArrayList conditions;
    final BattlePhase1 battlePhase1;

    public BattleConditionsText(BattlePhase1 battlePhase1, ArrayList arrayList) {
        this.battlePhase1 = battlePhase1;
        this.conditions = arrayList;
    }

    @Override
    public void procedure() {
        String text;
        if (this.conditions.size() > 0) {
            if (this.conditions.contains(EConditions.SLEEP)) {
                text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1.getLanguagesManager(battlePhase1)
                        .getString("fast_asleep");
                // Only the sleep branch writes mConditionEffected.
                this.battlePhase1.mConditionEffected = EConditions.SLEEP;
            } else {
                text = BattlePhase1.getCreo2(battlePhase1).getName() + BattlePhase1
                        .getLanguagesManager(battlePhase1).getString("is");
                for (int i = 0; i < this.conditions.size(); i++) {
                    // The separator is chosen before each name is appended. The first name gets
                    // none. A middle name gets comma_space. For exactly two names, the second gets
                    // and_doubleSpace. For three or more, the last gets comma_and_space. Traced
                    // with names A, B and C, the result is "A", then comma_space "B", then
                    // comma_and_space "C". With two names it is "A" and_doubleSpace "B", and with
                    // one name it is just "A".
                    text = i < this.conditions.size() - 1 && i != 0 ? text
                            + BattlePhase1.getContext(battlePhase1).mLanguageManager
                            .getString("comma_space")
                            : (i != this.conditions.size() - 1
                            || this.conditions.size() <= 2) ? (i == this.conditions.size()
                                    - 1 && this.conditions.size() == 2)
                                    ? text + BattlePhase1.getContext(battlePhase1).mLanguageManager
                                    .getString("and_doubleSpace") : text : text + BattlePhase1
                                    .getContext(battlePhase1).mLanguageManager.getString("comma_and_space");
                    // The list is raw, so every element must be an EConditions, or this cast
                    // fails.
                    text = text + ((EConditions) this.conditions.get(i)).getName();
                }
                text = text + "!";
            }
            if (!BattlePhase1.isPlayer(battlePhase1)) {
                text = BattlePhase1.getFoeString(battlePhase1) + text;
            }
            BattlePhase1.getScene(battlePhase1).showText(text,
                    BattlePhase1.isFirstStrike(battlePhase1), new BattleConditionsTextListener(this));
            return;
        }
        // An empty list needs no text, so the timeline is advanced and resumed here, because no
        // listener will ever run.
        this.battlePhase1.mBattlePhaseSequence.setTimerToNextBreakPoint();
        this.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
    }

}
