/*
 * Key listener for the options scene. On release of either of two key codes, it slides the menu
 * off and hands over to WorldOptionsCloseListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.scene.WorldOptionsScene;

public class BackKeyListener extends InputListener {

    final WorldOptionsScene scene;

    public BackKeyListener(WorldOptionsScene scene) {
        this.scene = scene;
    }

    @Override
    public boolean keyUp(InputEvent event, int keycode) {
        switch (keycode) {
            case 41:
            case 131:
                scene.slideMenuOffScreen(new WorldOptionsCloseListener(this));
                // Returning true marks the key event as handled; any other key returns false and
                // is left for other listeners.
                return true;
            default:
                break;
        }
        return false;
    }

}
