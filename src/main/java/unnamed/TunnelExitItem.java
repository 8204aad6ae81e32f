/*
 * First step of leaving a tunnel: the player stops, the trailing Creo stops chasing and is called
 * back, and the timeline resumes once it has gone (at once without a trailing Creo).
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class TunnelExitItem extends TimeLineItem {
    final AbilityTunnelSequence tunnelSequence;

    public TunnelExitItem(AbilityTunnelSequence sequence) {
        this.tunnelSequence = sequence;
    }

    @Override
    public void procedure() {
        PlayerWorldSprite player = AbilityTunnelSequence.getOverWorldSprite(this.tunnelSequence);
        player.stopAnimation(player.getDirection());
        if (!player.hasTrailingCreo()) {
            AbilityTunnelSequence.getTimeLine(this.tunnelSequence).unpauseTimeline();
            return;
        }
        player.getTrailingSprite().setChasing(false);
        player.getTrailingSprite().returnSummon(new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                AbilityTunnelSequence.getTimeLine(tunnelSequence).unpauseTimeline();
            }
        });
    }
}
