/*
 * Timeline item that makes the player's sprite jump once while the trailing creo stops chasing.
 * JumpTrailingCreoListener receives the creo and the current map loader, repositions or replaces
 * the creo, and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class JumpTrailingCreoItem extends TimeLineItem {

    final AbilityTunnelSequence tunnelSequence;

    public JumpTrailingCreoItem(AbilityTunnelSequence ats1) {
        super();
        tunnelSequence = ats1;
    }

    public void procedure() {
        TMXMapLoader TMXMapLoader = AbilityTunnelSequence.getContext(tunnelSequence).mSceneManager.mWorldScene.getTMXMapLoader();
        CreoWorldSprite creo = (CreoWorldSprite) AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getTrailingSprite();

        // Chasing is turned off for the jump and turned back on in the listener's onFinish.
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getTrailingSprite().setChasing(false);
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).jump(null,1,new JumpTrailingCreoListener(this, creo, TMXMapLoader));
    }

}
