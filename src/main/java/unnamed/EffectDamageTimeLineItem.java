/*
 * Applies the health change of a leech or move-absorb effect. It derives an amount, shows that
 * amount as a damage number, and sets health bar lengths, with listeners handling the follow-up
 * work.
 */
package unnamed;

import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class EffectDamageTimeLineItem extends TimeLineItem {
    final BattlePhase4 phase;
    private final EEffects effect;

    public EffectDamageTimeLineItem(BattlePhase4 this$0, final EEffects effect){
        this.phase = this$0;
        this.effect = effect;
    }

    @Override
    public void procedure()
    {
        int mCurrentHitPoints = BattlePhase4.k(this.phase).mCurrentHP;
        int mDamageIndicator = 0;
        switch (this.effect) {
            case LEECH:
                // Leech takes an eighth of k's current HP, rounded: 50 HP gives round(6.25) = 6,
                // which leaves 44 for l's bar.
                mDamageIndicator = Math.round((BattlePhase4.k(this.phase)).mCurrentHP / 8.0f);
                mCurrentHitPoints -= mDamageIndicator;
                break;
            case MOVE_ABSORB:
                // Absorb takes a quarter of the last move damage, so 30 gives round(7.5) = 8; any
                // other effect leaves the amount at 0.
                mDamageIndicator = Math.round(BattlePhase2.mMoveDamage / 4.0f);
                break;
        }
        // Only the first slot carries the amount; the other two slots stay 0.
        float[] damageCombination = new float[] { Math.abs(mDamageIndicator), 0.0f, 0.0f };
        if (this.effect.equals(EEffects.LEECH)) {
            BattlePhase4.l(this.phase).setHealthBarLength(mCurrentHitPoints, BattlePhase4.g(this.phase), null);
            if (BattlePhase4.g(this.phase))
            {
                CreoAnim.DamagedAnimation(BattlePhase4.m(this.phase), BattlePhase4.j(this.phase), null);
                BattlePhase4.f(this.phase).mDamageIndicator.displayDamage(BattlePhase4.m(this.phase), damageCombination, false, new DamageIndicatorListener(this, damageCombination));
            }
        } else if (BattlePhase4.g(this.phase)){
            BattlePhase4.f(this.phase).mDamageIndicator.displayDamage(BattlePhase4.i(this.phase), damageCombination, true);
        }
        if ((this.effect.equals(EEffects.LEECH)) || (this.effect.equals(EEffects.MOVE_ABSORB))) {
            // The same amount is added to b's current HP for c's bar, so 40 + 6 gives 46; this
            // overwrites the k-based value.
            mCurrentHitPoints = mDamageIndicator + BattlePhase4.b(this.phase).mCurrentHP;
            BattlePhase4.c(this.phase).setHealthBarLength(mCurrentHitPoints, BattlePhase4.g(this.phase), new MoveAbsorbEndListener(this));
        }
    }
}
