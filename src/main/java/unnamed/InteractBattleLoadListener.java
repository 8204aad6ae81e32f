/*
 * Finish callback for the battle intro: once the intro ends, the interact cutscene's timeline is
 * unpaused.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;

class InteractBattleLoadListener extends OnStatusUpdateListener {

    final InteractBattleLoadSequence sequence;

    InteractBattleLoadListener(InteractBattleLoadSequence sequence){
        this.sequence = sequence;
    }

    @Override
    public void onFinish() {
        this.sequence.item.cutscene.unpauseTimeline();
    }
}
