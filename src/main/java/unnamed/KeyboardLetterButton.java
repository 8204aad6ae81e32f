/*
 * Types one letter into the keyboard scene's character buffer at the cursor, advances the cursor
 * and refreshes the labels.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.KeyboardScene;

import java.util.Locale;

public class KeyboardLetterButton extends MenuTextButton {
    final KeyboardScene keyboardScene;
    private final boolean uppercase;
    private final String letter;

    public KeyboardLetterButton(KeyboardScene keyboardScene, String text, TextButton.TextButtonStyle style, EvoCreoMain pMainContext, boolean uppercase, String letter) {
        super(text, style, pMainContext);
        this.keyboardScene = keyboardScene;
        this.uppercase = uppercase;
        this.letter = letter;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Uppercase is used only when this button allows it and shift is on. With uppercase set to
        // false, "a" stays "a" even while shift is on. Locale.US keeps the case mapping the same
        // whatever the device locale is.
        String text = (this.uppercase && KeyboardScene.isShiftOn(this.keyboardScene)) ? this.letter.toUpperCase(Locale.US) : this.letter.toLowerCase(Locale.US);
        // Writes only reach indices 0 to 9, so once the cursor is at 10 the press is ignored. Only
        // the first character of the text is stored.
        if (KeyboardScene.getCursor(this.keyboardScene) < 10) {
            KeyboardScene.getChars(this.keyboardScene)[KeyboardScene.getCursor(this.keyboardScene)] = text.charAt(0);
            KeyboardScene.setCursor(this.keyboardScene, KeyboardScene.getCursor(this.keyboardScene) + 1);
            KeyboardScene.refreshLabels(this.keyboardScene);
        }
    }
}
