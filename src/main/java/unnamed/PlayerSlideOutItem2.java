/*
 * Slides the player's creo sprite off the left edge of the screen as a timeline step. If the
 * sprite is not attached to a parent, it skips the animation and resumes immediately.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class PlayerSlideOutItem2 extends TimeLineItem {

    final RetreatSequenceItem retreatItem;

    public PlayerSlideOutItem2(RetreatSequenceItem pRetreatItem) {
        retreatItem = pRetreatItem;
    }

    @Override
    public void procedure() {
        CreoBattleSprite sprite = RetreatSequenceItem.getScene(retreatItem).getPlayerCreoSprite();
        if (sprite.hasParent()) {
            // Move fully off the left edge, taking the parent's x offset into account
            float offset = -(sprite.getWidth() + 10f) - sprite.getParent().getX();
            // The timeline is set to resume after 0.5 seconds, while the move lasts 0.75 seconds.
            // The next step therefore starts while the slide is still running.
            RetreatSequenceItem.getTimeLine(retreatItem).unpauseTimeline(0.5f);
            sprite.addAction(Actions.moveTo(offset, sprite.getY(), 0.75f));
        } else {
            RetreatSequenceItem.getTimeLine(retreatItem).unpauseTimeline();
        }
    }

}
