/*
 * Once the intro text finishes, this listener resumes the intro timeline after a 0.5 delay, so the
 * text stays readable before the next step.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

class IntroTextFinishListener extends OnStatusUpdateListener {
    final IntroTextItem2 owner;

    IntroTextFinishListener(IntroTextItem2 owner) {
        this.owner = owner;
    }

    @Override public void onFinish() {
        MultiplayerBattleIntroSequence.c(this.owner.sequence).unpauseTimeline(0.5f);
    }
}
