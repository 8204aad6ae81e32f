/*
 * Extends the digital on-screen controller with a hook for when the knob is released. All
 * constructor arguments except the control go to the superclass. On release, the superclass's
 * handling runs before the control's own onHandleControlKnobReleased.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.MyDigitalController;
import dratalor.evocreo.UI.control.DigitalControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;

public class DigitalKnobController extends MyDigitalController
{
    final DigitalControl control;

    public DigitalKnobController(DigitalControl control, float x, float y, ChaseCamera camera, TextureRegion baseTextureRegion, TextureRegion[] knobTextureRegions, float executionInterval, EvoCreoMain context, MyBaseSceneController.IOnScreenControlListener onScreenControlListener)
    {
      super(x, y, camera, baseTextureRegion, knobTextureRegions, executionInterval, context, onScreenControlListener);
      this.control = control;
    }

    @Override
    public void onHandleControlKnobReleased()
    {
      // The order matters: the control reacts only after the controller has finished its own
      // release handling.
      super.onHandleControlKnobReleased();
      // Null while the superclass constructor resets the knob, before this field is set.
      if (this.control != null) {
        this.control.onHandleControlKnobReleased();
      }
    }
}
