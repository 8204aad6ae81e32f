/*
 * Menu button that passes its activation to an OnTouchListener. After the base activation it calls
 * the listener's onTouchReleased, so a press acts like a released touch.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.WorldOptionsScene;

public class WorldOptionsTouchButton extends MenuButton {
    final WorldOptionsScene scene;
    private final OnTouchListener listener;

    public WorldOptionsTouchButton(WorldOptionsScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context, OnTouchListener touchListener) {
        super(buttonStyle, context);
        this.scene = scene;
        this.listener = touchListener;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The listener is not checked for null, so it must be non-null or this throws
        // NullPointerException.
        listener.onTouchReleased();
    }
}
