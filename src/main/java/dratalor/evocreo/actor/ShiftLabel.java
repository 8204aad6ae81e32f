/*
 * A Label drawn raised by the platform's text offset (IFacade.shiftText), the same offset that
 * MenuTextButton gives its label, so plain labels line up with button text on every platform.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.main.EvoCreoMain;

public class ShiftLabel extends Label {

    private final EvoCreoMain mContext;

    public ShiftLabel(CharSequence text, LabelStyle style, EvoCreoMain context) {
        super(text, style);
        mContext = context;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The offset is read on each draw because the facade may arrive after the label is made.
        int shift = mContext.mFacade != null ? mContext.mFacade.shiftText() : 0;
        if (shift == 0) {
            super.draw(batch, parentAlpha);
            return;
        }
        moveBy(0, shift);
        super.draw(batch, parentAlpha);
        moveBy(0, -shift);
    }
}
