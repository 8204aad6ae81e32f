/*
 * Tries to inflict one condition on a creo in battle. It first checks the inflict chance and
 * whether the condition is already full, then a trait check. Next it adds and upgrades the
 * condition and refreshes the info panel. When text is showing, it plays the upgraded condition's
 * animation, whose listener resumes the sequence. A condition that a trait prevents goes to the
 * condition-prevented item instead.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase3;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class ConditionInflictItem extends TimeLineItem {

    private final boolean isPlayer;
    private final EConditions condition;
    private final CreoBaseInfoPanel infoPanel;
    private final CreoBattleSprite creoSprite;

    final BattlePhase3 battlePhase;
    private final float chanceThreshold;
    private final int inflictIndex;


    public ConditionInflictItem(BattlePhase3 battlePhase, CreoBattleSprite creoSprite, int inflictIndex, boolean isPlayer, float chanceThreshold, EConditions weakness, CreoBaseInfoPanel infoPanel) {
        this.battlePhase = battlePhase;
        this.creoSprite = creoSprite;
        this.inflictIndex = inflictIndex;
        this.isPlayer = isPlayer;
        this.chanceThreshold = chanceThreshold;
        condition = weakness;
        this.infoPanel = infoPanel;
    }

    @Override
    public void procedure() {
        Creo creo = creoSprite.getCreo();
        // Skips when the chance at inflictIndex exceeds chanceThreshold or the creo's condition is
        // reported full; a chance of 0.7 against a threshold of 0.5 skips, while 0.3 proceeds. On
        // this path the timer index is advanced by one before resuming.
        if (BattlePhase3.getScene(battlePhase).getBattleResult().getConditionInflictChance(inflictIndex, isPlayer) > chanceThreshold || CreoMethodsEffects.isConditionFull(creo, condition)) {
        	battlePhase.mBattlePhaseSequence.setTimerI(battlePhase.mBattlePhaseSequence.getTimerI() + 1);
        	battlePhase.mBattlePhaseSequence.unpauseTimeline();
        	return;
        }
        // The analytics entry is written before the prevention check, so it is recorded even when
        // a trait then prevents the condition.
        BattlePhase3.getContext(battlePhase).mAnalyticsAttributes.put("Condition Inflicted", condition.toString());
        if (!BattlePhase3.isConditionPrevented(battlePhase, creo.mTraitActive, condition)) {
        	// The turn count is looked up with BattlePhase3.isPlayer rather than the isPlayer
        	// field, and addCondition's result is kept in mConditionUpgrade on the battle phase.
        	battlePhase.mConditionUpgrade = CreoMethodsEffects.addCondition(creo, condition, BattlePhase3.getScene(battlePhase).getBattleResult().getConditionTurnCount(BattlePhase3.isPlayer(battlePhase), condition));
            EConditions upgrade = CreoMethodsEffects.upgradeCondition(creo, condition);
            infoPanel.updateCreoInfo();
            if (BattlePhase3.isShowingText(battlePhase)) {
                upgrade.doAnimation(creoSprite, BattlePhase3.getContext(battlePhase), new ConditionInflictListener(this));
                return;
            } else {
            	battlePhase.mBattlePhaseSequence.unpauseTimeline();
                return;
            }
        }
        BattlePhase3.createConditionPreventedItem(battlePhase, condition, creo).procedure();
    }
}
