/*
 * Listener of the dig cover animation that attachDigCover puts over the player: when all its loops
 * have played, the cover is taken off the map.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

public class TunnelAnimationListener extends AnimatedImageListener {
    final AbilityTunnelSequence tunnelSequence;

    public TunnelAnimationListener(AbilityTunnelSequence sequence) {
        this.tunnelSequence = sequence;
    }

    @Override
    public void onAnimationFinish(AnimatedImage animatedImage) {
        animatedImage.remove();
    }
}
