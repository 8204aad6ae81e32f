/*
 * Timeline item that withdraws the trailing creo through returnSummon and leaves resuming the
 * timeline to ReturnTrailingCreoListener once that finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

public class ReturnTrailingCreoItem2 extends TimeLineItem {

    final AbilityTunnelSequence tunnelSequence;

    public ReturnTrailingCreoItem2(AbilityTunnelSequence ats1) {
        super();
        tunnelSequence = ats1;
    }

    public void procedure() {
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getTrailingSprite().returnSummon(new ReturnTrailingCreoListener(this));
    }
}
