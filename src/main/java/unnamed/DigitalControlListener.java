/*
 * Adapts the on-screen control callback interface to a DigitalControl. Every onControlChange call
 * is passed on unchanged, controller and both floats, so the control alone decides how to treat
 * the movement values.
 */
package unnamed;

import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.MyBaseSceneController.IOnScreenControlListener;
import dratalor.evocreo.UI.control.DigitalControl;

public class DigitalControlListener implements IOnScreenControlListener
  {
    final DigitalControl control;

    public DigitalControlListener(DigitalControl control)
    {
      this.control = control;
    }

    @Override
    public void onControlChange(MyBaseSceneController controller, float x, float y)
    {
      this.control.onControlChange(controller, x, y);
    }
  }
