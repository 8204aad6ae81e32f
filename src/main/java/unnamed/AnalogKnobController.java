/*
 * Extends the analog on-screen controller with a hook for when the knob is released. The
 * constructor passes every argument except the control straight to the superclass. The release
 * handler first runs the superclass's own release handling and then the control's.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.UI.MyAnalogOnScreenController;
import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.control.AnalogControl;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;

public class AnalogKnobController extends MyAnalogOnScreenController
  {
    final AnalogControl control;

    public AnalogKnobController(AnalogControl control, float x, float y, ChaseCamera camera, TextureRegion baseTextureRegion, TextureRegion[] knobTextureRegions, float executionInterval, EvoCreoMain context, MyBaseSceneController.IOnScreenControlListener onScreenControlListener)
    {
      super(x, y, camera, baseTextureRegion, knobTextureRegions, executionInterval, context, onScreenControlListener);
      this.control = control;
    }

    @Override
    public void onHandleControlKnobReleased()
    {
      // The superclass runs first so the controller has finished its own release handling before
      // the control reacts to the release.
      super.onHandleControlKnobReleased();
      // Null while the superclass constructor resets the knob, before this field is set.
      if (this.control != null) {
        this.control.onHandleControlKnobReleased();
      }
    }
  }
