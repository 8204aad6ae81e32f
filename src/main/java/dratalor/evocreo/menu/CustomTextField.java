/*
 * A TextField whose text, hint and cursor are drawn raised by a given number of pixels, the same
 * kind of font offset that ShiftLabel and the menu buttons apply, so the text sits in the middle of
 * the box. It has its own style and listener types; the listener hears each typed key with this
 * field.
 */
package dratalor.evocreo.menu;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class CustomTextField extends TextField {

    public static class CustomTextFieldStyle extends TextFieldStyle {
        public CustomTextFieldStyle() {
            super();
        }
    }

    public interface CustomTextFieldListener {
        void keyTyped(CustomTextField textField, char key);
    }

    private final int mTextShift;

    public CustomTextField(String text, int textShift, CustomTextFieldStyle style) {
        super(text, style);
        mTextShift = textShift;
    }

    public void setTextFieldListener(final CustomTextFieldListener listener) {
        setTextFieldListener(listener == null ? null : new TextFieldListener() {
            @Override
            public void keyTyped(TextField textField, char key) {
                listener.keyTyped(CustomTextField.this, key);
            }
        });
    }

    @Override
    protected void drawText(Batch batch, BitmapFont font, float x, float y) {
        super.drawText(batch, font, x, y + mTextShift);
    }

    @Override
    protected void drawMessageText(Batch batch, BitmapFont font, float x, float y, float maxWidth) {
        super.drawMessageText(batch, font, x, y + mTextShift, maxWidth);
    }

    @Override
    protected void drawCursor(Drawable cursorPatch, Batch batch, BitmapFont font, float x, float y) {
        super.drawCursor(cursorPatch, batch, font, x, y + mTextShift);
    }
}
