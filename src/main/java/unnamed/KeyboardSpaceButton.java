/*
 * Inserts a space at the keyboard scene's cursor, advances the cursor and refreshes the labels.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.KeyboardScene;

public class KeyboardSpaceButton extends MenuButton {
    final KeyboardScene keyboardScene;

    public KeyboardSpaceButton(KeyboardScene keyboardScene, Button.ButtonStyle style, EvoCreoMain pMainContext) {
        super(style, pMainContext);
        this.keyboardScene = keyboardScene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // This uses the same limit as letters. At cursor 9 a space goes to index 9 and the cursor
        // becomes 10, after which further presses are ignored.
        if (KeyboardScene.getCursor(this.keyboardScene) < 10) {
            KeyboardScene.getChars(this.keyboardScene)[KeyboardScene.getCursor(this.keyboardScene)] = ' ';
            KeyboardScene.setCursor(this.keyboardScene, KeyboardScene.getCursor(this.keyboardScene) + 1);
            KeyboardScene.refreshLabels(this.keyboardScene);
        }
    }
}
