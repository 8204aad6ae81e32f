/*
 * Menu button that, after the base activation, calls the world options scene's menu handler.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.WorldOptionsScene;

public class WorldOptionsMenuButton extends MenuButton {
    final WorldOptionsScene scene;

    public WorldOptionsMenuButton(WorldOptionsScene scene, Button.ButtonStyle buttonStyle, EvoCreoMain context) {
        super(buttonStyle, context);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // This reaches the same handler as the MENU key in WorldOptionsKeyListener.
        scene.onMenuButtonPressed();
    }
}
