/*
 * D-pad twin of MyAnalogOnScreenController: the knob snaps to the base's centre or to one of the
 * four edges, along the axis the finger is farthest out on, so the control values are always
 * one of (0, 0), (+-1, 0) and (0, +-1). As there, the knob ignores touches so presses go to the
 * base, and the base is shown at 75% opacity.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;

public class MyDigitalController extends MyBaseSceneController
{
    /**
     * Relative offsets (-0.5..0.5) closer to the centre than this leave the knob centred.
     */
    private static final float DEAD_ZONE = 0.15f;

    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public MyDigitalController( final float pX, final float pY, ChaseCamera pCamera, final TextureRegion pControlBaseTextureRegion,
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
    /**
     * Example: (0.3, -0.1) becomes (0.5, 0), so the control values are (1, 0), a step right;
     * (0.05, 0.1) is inside the dead zone and centres the knob.
     */
    @Override
    protected void onUpdateControlKnob (final float pRelativeX, final float pRelativeY)
    {
        if (Math.abs(pRelativeX) < DEAD_ZONE && Math.abs(pRelativeY) < DEAD_ZONE)
        {
            super.onUpdateControlKnob(0, 0);
        }
        else if (Math.abs(pRelativeX) >= Math.abs(pRelativeY))
        {
            super.onUpdateControlKnob(Math.signum(pRelativeX) * 0.5f, 0);
        }
        else
        {
            super.onUpdateControlKnob(0, Math.signum(pRelativeY) * 0.5f);
        }
    }
}
