/*
 * Adapts the on-screen control callback interface to an AnalogControl. Each onControlChange call,
 * with its controller and two float values, is forwarded unchanged to the wrapped control.
 */
package unnamed;

import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.UI.MyBaseSceneController.IOnScreenControlListener;
import dratalor.evocreo.UI.control.AnalogControl;

public class AnalogControlListener implements IOnScreenControlListener {
	final AnalogControl control;

	public AnalogControlListener(AnalogControl control) {
		this.control = control;
	}

	@Override
	public void onControlChange(MyBaseSceneController controller,
			float x, float y) {
		this.control.onControlChange(controller, x, y);
	}
}
