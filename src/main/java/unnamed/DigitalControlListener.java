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

    public DigitalControlListener(DigitalControl paramDigitalControl)
    {
      this.control = paramDigitalControl;
    }

    @Override
    public void onControlChange(MyBaseSceneController paramControl, float paramFloat1, float paramFloat2)
    {
      this.control.onControlChange(paramControl, paramFloat1, paramFloat2);
    }
  }
