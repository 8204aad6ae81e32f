/*
 * Applies the condition damage stored in the battle result to the actor's health bar. It sums one
 * amount per triggered condition and hands the target to the info panel. DamageBarListener resumes
 * the timeline once the bar has moved.
 */
package unnamed;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

import java.util.ArrayList;

public class ConditionDamageItem
extends TimeLineItem {
    final BattlePhase4 phase;

    public ConditionDamageItem(BattlePhase4 battlePhase) {
        this.phase = battlePhase;
    }

    @Override
    public void procedure() {
        int currentHP = BattlePhase4.getActor(this.phase).mCurrentHP;
        int totalDamage = 0;
        for (EConditions conditions : (ArrayList<EConditions>) BattlePhase4.getConditions(this.phase)) {
            totalDamage += BattlePhase4.getScene(this.phase).getBattleResult().getConditionDamage(conditions, BattlePhase4.isPlayer(this.phase));
        }
        // For example, 40 HP with damages 5 and 8 gives a total of 13 and a bar target of 27.
        // mCurrentHP is only read here, and a total above it gives a negative target. An empty
        // list gives 0, so the bar stays at current HP.
        int remainingHP = currentHP - totalDamage;
        // The damage number and hurt animation appear only in the first phase, but the bar is
        // always set.
        if (BattlePhase4.isFirstPhase(this.phase)) {
            BattlePhase4.getScene(this.phase).mDamageIndicator.displayDamage(BattlePhase4.getActorSprite(this.phase), totalDamage, false);
            CreoAnim.DamagedAnimation(BattlePhase4.getActorSprite(this.phase), BattlePhase4.getContext(this.phase), null);
        }
        BattlePhase4.getActorInfoPanel(this.phase).setHealthBarLength(remainingHP, BattlePhase4.isFirstPhase(this.phase), new DamageBarListener(this));
    }

}
