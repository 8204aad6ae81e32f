/*
 * TimerTask that, on every run, sends the controller's current X and Y control values to its
 * on-screen control listener.
 */
package unnamed;

import dratalor.evocreo.UI.MyBaseSceneController;

import java.util.TimerTask;

public class ControlUpdateTask extends TimerTask {
    final MyBaseSceneController controller;

    public ControlUpdateTask(MyBaseSceneController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.mOnScreenControlListener.onControlChange(controller, controller.mControlValueX, controller.mControlValueY);
    }
}
