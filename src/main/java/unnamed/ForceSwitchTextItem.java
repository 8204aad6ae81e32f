/*
 * Timeline step announcing that a creo was forced out of battle.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;

public class ForceSwitchTextItem extends TimeLineItem {
    final ForceSwitchCreoItem item;
    private final Creo creo;

    public ForceSwitchTextItem(final ForceSwitchCreoItem item, final Creo creo) {
        this.item = item;
        this.creo = creo;
    }

    @Override
    public void procedure() {
        // With animation off, the text is skipped and the timeline continues at once.
        if (!ForceSwitchCreoItem.shouldAnimate(this.item)) {
            ForceSwitchCreoItem.getTimeline(this.item).unpauseTimeline();
            return;
        }
        // Otherwise the timeline is resumed with a 0.5f argument while the hold text stays up.
        ForceSwitchCreoItem.getTimeline(this.item).unpauseTimeline(0.5f);
        String s = this.creo.getName() + ForceSwitchCreoItem.getLanguage(this.item).getString("forced_away");
        // On the opponent's side, the opponent prefix goes in front of the name.
        if (!ForceSwitchCreoItem.isPlayerSide(this.item)) {
            s = ForceSwitchCreoItem.getOpponentPrefix(this.item) + s;
        }
        ForceSwitchCreoItem.getBattleScene(this.item).showBaseHoldText(s);
    }
}
