/*
 * Limits the analog stick's knob to a circle of radius 0.5 in relative units. Inside that circle,
 * positions pass unchanged to the base controller's value and placement logic. The constructor
 * makes the knob ignore touches, so presses go to the base, and fades the base to 75% opacity.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.math.MathUtils;

public class MyAnalogOnScreenController extends MyBaseSceneController
{
    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public MyAnalogOnScreenController( final float pX, final float pY, ChaseCamera pCamera, final TextureRegion pControlBaseTextureRegion,
                                       final TextureRegion[] pControlKnobTextureRegion,
                                       float pExecutionInterval, EvoCreoMain context, IOnScreenControlListener pOnScreenControlListener)
    {
        super(pX, pY, pCamera, pControlBaseTextureRegion,pControlKnobTextureRegion,pExecutionInterval,context,pOnScreenControlListener);
        this.mControlKnob.setTouchable(Touchable.disabled);
        this.mControlBase.addAction(Actions.alpha(.75f));
    }

    /****************************************************
     * CLASS METHOD
     ****************************************************/
    @Override
    protected void onUpdateControlKnob (final float pRelativeX, final float pRelativeY)
    {
        // Comparing squared lengths avoids a square root, and 0.25 is 0.5 squared. For example,
        // (0.3, 0.4) has squared length 0.25, so it passes through and the control values become
        // (0.6, 0.8).
        if ((pRelativeX * pRelativeX + pRelativeY * pRelativeY) <= 0.25f)
        {
            super.onUpdateControlKnob(pRelativeX, pRelativeY);
        }
        else
        {
            // Outside the circle, the point is pulled onto the rim along the same direction. For
            // example, (0.6, 0.8) has angle about 53.13 degrees and becomes (0.3, 0.4), so the
            // control values still stay within -1..1.
            final float angleRad = MathUtils.atan2(pRelativeY, pRelativeX);
            super.onUpdateControlKnob(
                                     0.5f * (float)Math.cos(angleRad),
                                     0.5f * (float)Math.sin(angleRad));
        }
    }
}
