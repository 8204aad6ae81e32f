/*
 * Binds one pointer at a time to an on-screen control knob. An mActivePointerID of -1 means free.
 * The first touch down claims it and moves the knob, drags from that pointer keep moving the knob,
 * and lifting that pointer frees it and reports the release.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.UI.MyBaseSceneController;

public class ControllerTouchListener extends InputListener {
    final MyBaseSceneController controller;

    public ControllerTouchListener(MyBaseSceneController controller) {
        this.controller = controller;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // A second finger pressing while another pointer holds the knob falls through to the base
        // handler and is not claimed; for example, pointer 1 pressing while pointer 0 holds the
        // knob returns the base result.
        if (controller.mActivePointerID == -1) {
            controller.mActivePointerID = pointer;
            MyBaseSceneController.setKnobFromPosition(controller, x, y);
            return true;
        }
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (controller.mActivePointerID == pointer) {
            controller.mActivePointerID = -1;
            controller.onHandleControlKnobReleased();
        }
        super.touchUp(event, x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (controller.mActivePointerID == pointer) {
            MyBaseSceneController.setKnobFromPosition(controller, x, y);
        }
        super.touchDragged(event, x, y, pointer);
    }
}
