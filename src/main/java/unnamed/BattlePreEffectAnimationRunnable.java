/*
 * Delayed action that runs the doAnimation of the selected pre-battle effect. It attaches a
 * listener that decides, once the animation is done, whether the attack goes on.
 */
package unnamed;

import dratalor.evocreo.sequences.Battle.BattlePhase1;

class BattlePreEffectAnimationRunnable implements Runnable {
    final BattlePreEffectAnimation owner;

    BattlePreEffectAnimationRunnable(BattlePreEffectAnimation battlePreEffectAnimation) {
        this.owner = battlePreEffectAnimation;
    }

    @Override
    public void run() {
        // mPreBattleEffect is read when the action runs, after the delay, not when it is
        // scheduled.
        this.owner.battlePhase1.mPreBattleEffect.doAnimation(BattlePhase1.getCreoSprite(this.owner.battlePhase1), BattlePhase1.getContext(this.owner.battlePhase1), new BattlePreEffectAnimationListener(this));
    }
}
