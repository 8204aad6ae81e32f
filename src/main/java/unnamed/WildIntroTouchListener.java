package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

/**
 * Touch listener for the wild intro text. When the touch is released, it resumes the intro
 * timeline with 0.5f, reaching it through the intro item.
 */
class WildIntroTouchListener extends OnTouchListener {
    final IntroTextItem introItem;

    WildIntroTouchListener(IntroTextItem introTextItem) {
        this.introItem = introTextItem;
    }

    @Override
    public void onTouchReleased() {
        BattleIntroSequence.getTimeLine(this.introItem.sequence).unpauseTimeline(0.5f);
    }
}
