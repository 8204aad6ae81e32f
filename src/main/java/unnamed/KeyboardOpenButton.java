/*
 * Marks the keyboard scene as chosen and notifies its keyboard listener with a touch release.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.KeyboardScene;

public class KeyboardOpenButton extends MenuButton {
    final KeyboardScene keyboardScene;

    public KeyboardOpenButton(KeyboardScene keyboardScene, Button.ButtonStyle style, EvoCreoMain pMainContext) {
        super(style, pMainContext);
        this.keyboardScene = keyboardScene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The chosen flag is set before the listener is checked, so it stays set even when the
        // Error below is thrown because no listener is present.
        KeyboardScene.setChosen(this.keyboardScene, true);
        if(KeyboardScene.getKeyboardListener(this.keyboardScene) != null)
            KeyboardScene.getKeyboardListener(this.keyboardScene).onTouchReleased(1);
        else
            throw new Error("Must call setKeyboardScene before switching to the Keyboard Scene!!!");
    }
}
