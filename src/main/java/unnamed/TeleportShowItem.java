/*
 * Last teleport step: the player fades back in on the destination map, and the timeline resumes
 * when the fade ends.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;

public class TeleportShowItem extends TimeLineItem {
    final AbilityTeleportSequence sequence;

    public TeleportShowItem(AbilityTeleportSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        AbilityTeleportSequence.getPlayerSprite(this.sequence).fadeIn(0.65f, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                AbilityTeleportSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
    }
}
