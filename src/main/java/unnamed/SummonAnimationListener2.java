/*
 * Listener for the opponent summon animation. The start callback does nothing; on finish it
 * resumes the intro timeline after 0.1, reaching it through the runnable's owning item.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

class SummonAnimationListener2 implements IBattleAnimationListener {
    final SummonRunnable owner;

    SummonAnimationListener2(SummonRunnable owner) {
        this.owner = owner;
    }
    @Override public void onAnimationStart() {}

    @Override public void onAnimationFinish() {
        MultiplayerBattleIntroSequence.c(this.owner.owner.sequence).unpauseTimeline(0.1f);
    }
}
