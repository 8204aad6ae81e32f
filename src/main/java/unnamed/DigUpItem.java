/*
 * Plays the dig-up animation much like DigDownItem, with three differences: the shadow is hidden
 * first, the trailing sprite is left alone, and the image moves the other way. DigUpFinishRunnable
 * then resumes the timeline.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.action.MyActions;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

public class DigUpItem extends TimeLineItem {

    final AbilityTunnelSequence tunnelSequence;

    public DigUpItem(AbilityTunnelSequence ats1) {
        super();
        tunnelSequence = ats1;
    }

    public void procedure() {
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).hideShadow(true);
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).setClipping(true);
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).setDirection(EDirections.DOWN);
        tunnelSequence.attachDigCover();

        // Five steps of -8 over 0.2 s each lower y by 40 in about one second.
        AbilityTunnelSequence.getOverWorldSprite(tunnelSequence).getAnimatedImage().addAction(Actions.sequence(MyActions.myRepeat(5,Actions.moveBy(0,-8,0.2F, Interpolation.swingOut)),Actions.run(new DigUpFinishRunnable(this))));
    }
}
