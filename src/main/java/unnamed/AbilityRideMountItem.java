/*
 * Timeline step that prepares the creature to be ridden. If the current creature differs from the
 * ride creature, its summon is returned and AbilityRideReturnListener resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityRideSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class AbilityRideMountItem extends TimeLineItem {
    final AbilityRideSequence sequence;

    public AbilityRideMountItem(AbilityRideSequence abilityRideSequence) {
        this.sequence = abilityRideSequence;
    }

    @Override
    public void procedure() {
        if (!AbilityRideSequence.getCurrentCreo(this.sequence).equals(AbilityRideSequence.getCreo(this.sequence))) {
            AbilityRideSequence.getSprite(this.sequence).getTrailingSprite().returnSummon(new AbilityRideReturnListener(this));
        } else {
            AbilityRideSequence.getSprite(this.sequence).getTrailingSprite().setChasing(false);
            // Only this branch sets mRidingCreoSprite; the return branch leaves it unchanged.
            this.sequence.mRidingCreoSprite = (CreoWorldSprite) AbilityRideSequence.getSprite(this.sequence).getTrailingSprite();
            AbilityRideSequence.getTimeLine(this.sequence).setTimerToNextItem();
            AbilityRideSequence.getTimeLine(this.sequence).unpauseTimeline();
        }
    }
}
