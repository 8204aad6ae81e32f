/*
 * Timeline step that settles the trailing creature before flight. If the current creature differs
 * from the flying creature, its summon is returned and AbilityFlyReturnListener resumes the
 * timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

public class AbilityFlyReturnItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public AbilityFlyReturnItem(AbilityFlySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        if (!AbilityFlySequence.getCurrentCreo(this.sequence).equals(AbilityFlySequence.getCreo(this.sequence))) {
            AbilityFlySequence.getSprite(this.sequence).getTrailingSprite().returnSummon(new AbilityFlyReturnListener(this));
        } else {
            // When it is already the flying creature, it stays summoned and only stops following.
            AbilityFlySequence.getSprite(this.sequence).getTrailingSprite().setChasing(false);
            AbilityFlySequence.getTimeLine(this.sequence).setTimerToNextItem();
            AbilityFlySequence.getTimeLine(this.sequence).unpauseTimeline();
        }
    }
}
