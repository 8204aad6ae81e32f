/*
 * Deletes the character just before the cursor in the keyboard scene's buffer and refreshes the
 * labels.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.KeyboardScene;

public class KeyboardBackspaceButton extends MenuButton {
    final KeyboardScene keyboardScene;

    public KeyboardBackspaceButton(KeyboardScene keyboardScene, Button.ButtonStyle style, EvoCreoMain pMainContext) {
        super(style, pMainContext);
        this.keyboardScene = keyboardScene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The cursor moves back first and that slot is then set to a space. So cursor 3 blanks
        // index 2 and leaves the cursor at 2. At cursor 0 nothing changes.
        if (KeyboardScene.getCursor(this.keyboardScene) > 0) {
            KeyboardScene.setCursor(this.keyboardScene, KeyboardScene.getCursor(this.keyboardScene) - 1);
            KeyboardScene.getChars(this.keyboardScene)[KeyboardScene.getCursor(this.keyboardScene)] = ' ';
            KeyboardScene.refreshLabels(this.keyboardScene);
        }
    }
}
