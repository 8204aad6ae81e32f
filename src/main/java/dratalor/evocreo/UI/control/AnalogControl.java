/*
 * On-screen analog stick scheme: an unnamed.AnalogKnobController (a MyAnalogOnScreenController)
 * reports to this control through unnamed.AnalogControlListener. The stick walks the player along
 * the axis it leans farthest to, once it is pushed out of a small dead zone.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.AnalogControlListener;
import unnamed.AnalogKnobController;

public class AnalogControl extends DigitalControlBase {
    /** Control values (-1..1) below this on both axes count as a centred stick. */
    private static final float DEAD_ZONE = 0.3f;

    public AnalogControl(UIControl pUIControl, ChaseCamera pCamera, EvoCreoMain pContext) {
        super(pUIControl, pCamera, pContext);
    }

    /**
     * Frames 2 and 3 of the on-screen control strip are the stick's base and its knob.
     */
    @Override
    protected MyBaseSceneController createController() {
        TextureRegion[] regions = mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("onscreen_control_knob");
        return new AnalogKnobController(this, 0, 0, mCamera, regions[2], new TextureRegion[]{regions[3]},
                CONTROL_INTERVAL, mContext, new AnalogControlListener(this));
    }

    /**
     * Example: (0.6, -0.2) walks RIGHT and (0.1, -0.2) is centred.
     */
    @Override
    protected EDirections getDirection(float pValueX, float pValueY) {
        if (Math.abs(pValueX) < DEAD_ZONE && Math.abs(pValueY) < DEAD_ZONE) {
            return EDirections.NONE;
        }
        if (Math.abs(pValueX) >= Math.abs(pValueY)) {
            return pValueX > 0 ? EDirections.RIGHT : EDirections.LEFT;
        }
        return pValueY > 0 ? EDirections.UP : EDirections.DOWN;
    }
}
