/*
 * Sends a press of this button to the keyboard scene's onBackButtonPressed, after the base button
 * activation has run.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.KeyboardScene;

public class KeyboardBackButton extends MenuButton {
    final KeyboardScene keyboardScene;

    public KeyboardBackButton(KeyboardScene keyboardScene, Button.ButtonStyle style, EvoCreoMain pMainContext) {
        super(style, pMainContext);
        this.keyboardScene = keyboardScene;
    }

    /**
     * Calls the scene's own back handler directly, so this button and the scene's back action
     * behave the same way.
     */
    @Override
    public void onActivate() {
        super.onActivate();
        this.keyboardScene.onBackButtonPressed();
    }
}
