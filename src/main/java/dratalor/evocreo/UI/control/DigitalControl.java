/*
 * On-screen D-pad scheme: an unnamed.DigitalKnobController (a MyDigitalController) reports to
 * this control through unnamed.DigitalControlListener, and the snapped knob gives the direction
 * the player walks.
 */
package dratalor.evocreo.UI.control;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.DigitalControlListener;
import unnamed.DigitalKnobController;

public class DigitalControl extends DigitalControlBase {

    public DigitalControl(UIControl pUIControl, ChaseCamera pCamera, EvoCreoMain pContext) {
        super(pUIControl, pCamera, pContext);
    }

    /**
     * Frames 0 and 1 of the on-screen control strip are the D-pad and its knob.
     */
    @Override
    protected MyBaseSceneController createController() {
        TextureRegion[] regions = mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("onscreen_control_knob");
        return new DigitalKnobController(this, 0, 0, mCamera, regions[0], new TextureRegion[]{regions[1]},
                CONTROL_INTERVAL, mContext, new DigitalControlListener(this));
    }

    /**
     * The D-pad only ever reports a centred knob or full deflection along one axis.
     */
    @Override
    protected EDirections getDirection(float pValueX, float pValueY) {
        if (pValueX > 0) {
            return EDirections.RIGHT;
        }
        if (pValueX < 0) {
            return EDirections.LEFT;
        }
        if (pValueY > 0) {
            return EDirections.UP;
        }
        if (pValueY < 0) {
            return EDirections.DOWN;
        }
        return EDirections.NONE;
    }
}
