/*
 * Plays the dig-down animation as a timeline item. The player's sprite is clipped, turned down,
 * covered by the dig cover and has its trailing sprite parked on its position. Its animated image
 * is then moved in five eased steps, after which DigDownFinishRunnable restores the sprite and
 * resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

public class DigDownItem extends TimeLineItem {

    final AbilityTunnelSequence tunnelSequence;

    public DigDownItem(AbilityTunnelSequence ats1) {
        super();
        tunnelSequence = ats1;
    }

    public void procedure() {
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).setClipping(true);
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).setDirection(EDirections.DOWN);
        tunnelSequence.attachDigCover();

        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getTrailingSprite().setPosition(AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getX(),AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getY());

        // Each step adds 8 to y over 0.2 s with swingOut, so five steps add 40 pixels in about one
        // second before the runnable fires.
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getAnimatedImage().addAction(Actions.sequence(MyActions.myRepeat(5,Actions.moveBy(0,8,0.2F, Interpolation.swingOut)),Actions.run(new DigDownFinishRunnable(this))));
    }
}
