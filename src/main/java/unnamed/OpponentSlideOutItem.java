/*
 * Slides the opponent's creo sprite off to the right as a timeline step. If the sprite has no
 * parent, it resumes the timeline immediately.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class OpponentSlideOutItem extends TimeLineItem {

    final RetreatSequenceItem retreatItem;

    public OpponentSlideOutItem(RetreatSequenceItem pRetreatItem) {
        retreatItem = pRetreatItem;
    }

    @Override
    public void procedure() {
        CreoBattleSprite sprite = RetreatSequenceItem.getScene(retreatItem).getOpponentCreoSprite();
        if (sprite.hasParent()) {
            RetreatSequenceItem.getTimeLine(retreatItem).unpauseTimeline(0.5f);
            // The target is a fixed x of 250 in parent coordinates, unlike the player slide, which
            // subtracts the parent's x. The 0.5-second resume overlaps the 0.75-second move.
            sprite.addAction(Actions.moveTo(250, sprite.getY(), 0.75f));
        } else {
            RetreatSequenceItem.getTimeLine(retreatItem).unpauseTimeline();
        }
    }

}
