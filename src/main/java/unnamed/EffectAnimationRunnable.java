/*
 * Stage action body that starts the stored effect's animation by calling doAnimation with the
 * phase's i and j results and a null third argument.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

class EffectAnimationRunnable implements Runnable {
    final EffectAnimationTimeLineItem owner;
    private final EEffects effect;

    EffectAnimationRunnable(final EffectAnimationTimeLineItem this$0, final EEffects effect) {
        this.owner = this$0;
        this.effect = effect;
    }

    @Override
    public void run(){
       this.effect.doAnimation(BattlePhase4.i(this.owner.phase), BattlePhase4.j(this.owner.phase), null);
    }
}
