/*
 * Shows the message naming which triggered conditions hurt the acting creo, read from the list
 * that ConditionTriggerItem fills. Several conditions are joined into one sentence, and a single
 * condition picks its own resource line. The foe prefix is added for the opponent, and
 * mUnpauseSequence is handed to showText as the listener for when the text ends.
 */
package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;
import dratalor.evocreo.util.Strings.WordUtil;

public class HurtMessageItem
extends TimeLineItem {
    final BattlePhase4 phase;

    public HurtMessageItem(BattlePhase4 battlePhase) {
        this.phase = battlePhase;
    }

    @Override
    public void procedure() {
        String message = null;
        if (BattlePhase4.getConditions(this.phase).size() > 1) {
            message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("hurt_while");
            // A separator goes before every name except the first. With three conditions, i=0 adds
            // only the first name, i=1 adds comma_space and the second, and i=2 adds
            // comma_and_space and the third. With exactly two, i=1 adds and_doubleSpace instead,
            // so comma_space only ever appears between middle entries.
            for (int i = 0; i < BattlePhase4.getConditions(this.phase).size(); ++i) {
                if (i < BattlePhase4.getConditions(this.phase).size() - 1 && i != 0) {
                    message = message + this.phase.mRes.getString("comma_space");
                } else if (i == BattlePhase4.getConditions(this.phase).size() - 1 && BattlePhase4.getConditions(this.phase).size() > 2) {
                    message = message + this.phase.mRes.getString("comma_and_space");
                } else if (i == BattlePhase4.getConditions(this.phase).size() - 1 && BattlePhase4.getConditions(this.phase).size() == 2) {
                    message = message + this.phase.mRes.getString("and_doubleSpace");
                }
                message = message + ((EConditions) BattlePhase4.getConditions(this.phase).get(i)).getName();
            }
            message = message + "!";
        } else if (BattlePhase4.getConditions(this.phase).size() == 1) {
            // Each of the six damaging conditions has its own resource line, with a separate
            // wording for the badly variants.
            switch ((EConditions) BattlePhase4.getConditions(this.phase).get(0)) {
                case BURNED: {
                    message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("hurt_burn");
                    break;
                }
                case BADLY_BURNED: {
                    message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("hurt_bad_burn");
                    break;
                }
                case POISONED: {
                    message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("hurt_poison");
                    break;
                }
                case BADLY_POISONED: {
                    message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("hurt_bad_poison");
                    break;
                }
                case BLEEDING: {
                    message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("hurt_bleed");
                    break;
                }
                case BADLY_BLEEDING: {
                    message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("hurt_bad_bleed");
                    break;
                }
                default: {
                    // Any other condition is named from its enum constant through IDNameCaps and
                    // followed by it_cant_attack.
                    message = BattlePhase4.getActor(this.phase).getName() + this.phase.mRes.getString("is") + WordUtil.IDNameCaps(((EConditions) BattlePhase4.getConditions(this.phase).get(0)).toString()) + "!" + this.phase.mRes.getString("it_cant_attack");
                }
            }
        }
        // Only the opponent's messages get the foe prefix.
        if (!BattlePhase4.isPlayer(this.phase)) {
            message = BattlePhase4.getFoeString(this.phase) + message;
        }
        BattlePhase4.getScene(this.phase).showText(message, BattlePhase4.isFirstPhase(this.phase), this.phase.mUnpauseSequence);
    }

}
