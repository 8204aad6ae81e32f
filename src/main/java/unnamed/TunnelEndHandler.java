/*
 * Timeline handler of the tunnel ability. On finish it gives control back to the player, lets
 * encounters happen again and deletes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

public class TunnelEndHandler extends TimeLineHandler {
    final AbilityTunnelSequence tunnelSequence;

    public TunnelEndHandler(AbilityTunnelSequence sequence, String name, boolean flag, EvoCreoMain context) {
        super(name, flag, context);
        this.tunnelSequence = sequence;
    }

    @Override
    public void onFinish() {
        EvoCreoMain context = AbilityTunnelSequence.getContext(this.tunnelSequence);
        context.mSceneManager.mWorldScene.enableControl();
        context.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        AbilityTunnelSequence.getTimeLine(this.tunnelSequence).deleteTimeline();
    }
}
