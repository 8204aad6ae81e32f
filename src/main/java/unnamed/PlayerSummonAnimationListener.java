/*
 * Listener for the player summon animation. It ignores the start, and on finish it resumes the
 * intro timeline with 0.1f through the runnable's parent item.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

class PlayerSummonAnimationListener implements IBattleAnimationListener {
    final PlayerSummonRunnable parentRunnable;

    PlayerSummonAnimationListener(PlayerSummonRunnable playerSummonRunnable) {
        this.parentRunnable = playerSummonRunnable;
    }

    @Override
    public void onAnimationStart() {
    }

    @Override
    public void onAnimationFinish() {
        BattleIntroSequence.getTimeLine(this.parentRunnable.parentItem.sequence).unpauseTimeline(0.1f);
    }
}
