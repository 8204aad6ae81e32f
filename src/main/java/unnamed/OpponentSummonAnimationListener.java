/*
 * Listener for the opponent summon animation. It ignores the start, and on finish it resumes the
 * intro timeline with 0.1f, reaching it through the runnable's parent item.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

class OpponentSummonAnimationListener implements IBattleAnimationListener {
    final OpponentSummonRunnable summonRunnable;

    OpponentSummonAnimationListener(OpponentSummonRunnable opponentSummonRunnable) {
        this.summonRunnable = opponentSummonRunnable;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationFinish() {
        BattleIntroSequence.getTimeLine(this.summonRunnable.parentItem.sequence).unpauseTimeline(0.1f);
    }
}
