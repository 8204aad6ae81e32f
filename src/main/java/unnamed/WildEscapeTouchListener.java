/*
 * Touch listener for the wild-escape message. On release it brings back the battle base menu first
 * and then resumes the retreat timeline.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;

class WildEscapeTouchListener extends OnTouchListener {

    final WildEscapeItem wildItem;

    WildEscapeTouchListener(WildEscapeItem wildEscapeItem) {
        wildItem = wildEscapeItem;
    }

    @Override
    public void onTouchReleased() {
        RetreatSequenceItem.getScene(wildItem.retreatItem).showBattleBaseMenu();
        RetreatSequenceItem.getTimeLine(wildItem.retreatItem).unpauseTimeline();
    }

}
