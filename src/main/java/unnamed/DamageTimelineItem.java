/*
 * Timeline step that applies effect damage to the acting creature: it reads current HP, subtracts
 * the damage the battle result holds for this effect and side, and animates the health bar to the
 * new value. A DamageUnpauseListener resumes the phase timeline when the bar finishes.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class DamageTimelineItem extends TimeLineItem {
    private final EEffects effect;
    final BattlePhase4 phase;

    public DamageTimelineItem(BattlePhase4 battlePhase4, EEffects effect) {
        this.phase = battlePhase4;
        this.effect = effect;
    }

    @Override
    public void procedure() {
        int mHealth = BattlePhase4.getActor(phase).mCurrentHP;

        // Only DAMAGE lowers the figure; e.g. 30 HP with 12 effect damage gives a bar target of
        // 18.
        switch(this.effect) {
            case DAMAGE:
                mHealth -= BattlePhase4.getScene(phase).getBattleResult().getEffectDamage(this.effect, BattlePhase4.isPlayer(phase));
                break;
            default:
                break;
        }

        if (this.effect.equals(EEffects.DAMAGE)) {
            // The floating damage number appears only in the first phase; the health bar is
            // updated in either phase.
            if (BattlePhase4.isFirstPhase(phase)) {
                BattlePhase4.getScene(phase).mDamageIndicator.displayDamage(BattlePhase4.getActorSprite(phase), BattlePhase4.getScene(phase).getBattleResult().getEffectDamage(this.effect, BattlePhase4.isPlayer(phase)), false);
            }

            BattlePhase4.getActorInfoPanel(phase).setHealthBarLength(mHealth, BattlePhase4.isFirstPhase(phase), new DamageUnpauseListener(this));
        }

    }
}
