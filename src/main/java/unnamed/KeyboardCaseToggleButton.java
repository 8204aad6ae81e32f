/*
 * Flips the keyboard scene's shift state and rewrites every key label in the new case.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.KeyboardScene;

import java.util.Locale;

public class KeyboardCaseToggleButton extends MenuButton {
    final KeyboardScene keyboardScene;

    public KeyboardCaseToggleButton(KeyboardScene keyboardScene, Button.ButtonStyle style, EvoCreoMain pMainContext) {
        super(style, pMainContext);
        this.keyboardScene = keyboardScene;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The flip must come before the loop, because the loop reads the updated shift state to
        // choose the case.
        if (KeyboardScene.isShiftOn(this.keyboardScene)) {
            KeyboardScene.setShiftOn(this.keyboardScene, false);
        } else {
            KeyboardScene.setShiftOn(this.keyboardScene, true);
        }

        // Every button's text is converted, not only the letters. With shift now on, "q" becomes
        // "Q", and Locale.US keeps the mapping the same on every locale.
        for (int i = 0, size = KeyboardScene.getButtons(this.keyboardScene).size(); i < size; i++) {
            String text = KeyboardScene.getButtons(this.keyboardScene).get(i).getText().toString();
            String newText = KeyboardScene.isShiftOn(this.keyboardScene) ? text.toUpperCase(Locale.US) : text.toLowerCase(Locale.US);
            KeyboardScene.getButtons(this.keyboardScene).get(i).setText(newText);
        }
    }
}
