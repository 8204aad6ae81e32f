/*
 * Menu button on a MapScene. On activation it runs the base button behavior first, then forwards
 * to the scene's back-button handler.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.MapScene;

public class MapBackButton extends MenuButton {
    final MapScene mapScene;

    public MapBackButton(MapScene mapScene, Button.ButtonStyle buttonStyle, EvoCreoMain evoCreoMain) {
        super(buttonStyle, evoCreoMain);
        this.mapScene = mapScene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The scene reacts only after the base activation.
        this.mapScene.onBackButtonPressed();
    }
}
