/*
 * First teleport step: the trailing Creo is called back, and the timeline resumes once it has
 * gone. Without a trailing Creo the step just resumes.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class TeleportReturnItem extends TimeLineItem {
    final AbilityTeleportSequence sequence;

    public TeleportReturnItem(AbilityTeleportSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        PlayerWorldSprite player = AbilityTeleportSequence.getPlayerSprite(this.sequence);
        player.stopAnimation(player.getDirection());
        if (!player.hasTrailingCreo()) {
            AbilityTeleportSequence.getTimeLine(this.sequence).unpauseTimeline();
            return;
        }
        player.getTrailingSprite().setChasing(false);
        player.getTrailingSprite().returnSummon(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                AbilityTeleportSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
    }
}
