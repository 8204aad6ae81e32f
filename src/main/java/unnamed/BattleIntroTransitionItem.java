/*
 * Timeline item that starts the battle background's foreground transition with no callback. It
 * then creates a switch sequence whose callbacks resume the intro timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

public class BattleIntroTransitionItem extends TimeLineItem {
    final BattleIntroSequence sequence;

    public BattleIntroTransitionItem(BattleIntroSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        BattleIntroSequence.getScene(this.sequence).mBattleBackground.transitionForeground(null);
        // The new sequence is not kept in a variable. Its callbacks reach the intro timeline
        // through this item's sequence field.
        new IntroSwitchSequence(this, BattleIntroSequence.getContext(this.sequence).mSceneManager.mBattleScene, BattleIntroSequence.getContext(this.sequence));
    }
}
