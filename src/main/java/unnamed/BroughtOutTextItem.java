/*
 * Timeline step announcing the creo brought out after a forced switch; it mirrors
 * ForceSwitchTextItem but uses the brought_out string.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;

public class BroughtOutTextItem extends TimeLineItem {
    final ForceSwitchCreoItem item;
    private final Creo creo;

    public BroughtOutTextItem(final ForceSwitchCreoItem item, final Creo creo) {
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
        // The timeline is resumed with 0.15f, a shorter argument than the 0.5f used for the
        // forced-away text.
        ForceSwitchCreoItem.getTimeline(this.item).unpauseTimeline(0.15f);
        String s = this.creo.getName() + ForceSwitchCreoItem.getLanguage(this.item).getString("brought_out");
        if (!ForceSwitchCreoItem.isPlayerSide(this.item)) {
            // Text for the opponent's side gets the opponent prefix.
            s = ForceSwitchCreoItem.getOpponentPrefix(this.item) + s;
        }
        ForceSwitchCreoItem.getBattleScene(this.item).showBaseHoldText(s);
    }
}
