/*
 * Key handler for the world options screen. It maps the device BACK and MENU keys, on release, to
 * the scene's back and menu handlers.
 */
package unnamed;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.scene.WorldOptionsScene;

public class WorldOptionsKeyListener extends InputListener {
    final WorldOptionsScene scene;

    public WorldOptionsKeyListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean keyUp(InputEvent event, int keycode) {
        // The result tells scene2d whether the key was used. Only BACK and MENU count as handled.
        boolean handled = true;
        switch (keycode) {
            case Input.Keys.BACK:
                scene.onBackButtonPressed();
                break;
            case  Input.Keys.MENU:
                scene.onMenuButtonPressed();
                break;
            default:
                // Any other key is reported as not handled and is left to other listeners.
                handled = false;
        }
        return handled;
    }
}
