/*
 * Menu button that flips a toggled flag on every activation and shows the state in one of two
 * ways. In highlight mode it recolours the inherited mRect; otherwise it swaps the style's up
 * drawable for the captured down drawable. Activation only marks the change as pending. Draw
 * applies it through setToggle on the first frame the button is no longer pressed, so the visual
 * swap waits for release.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;

public class ToggleButton extends MenuButton implements IMenuButton {

    protected static final String TAG = "ToggleButton";

    private boolean toggled;
    private boolean pendingToggle;
    private boolean highlightMode;

    /**
     * Field initialisers run after the super constructor, so the style already exists. Both
     * drawables are captured once so setToggle can restore the real up image after style.up has
     * been overwritten.
     */
    private Drawable upDrawable = getStyle().up;
    private Drawable downDrawable = getStyle().down;

    public ToggleButton(ButtonStyle style, EvoCreoMain context) {
        super(style, context);

    }


    @Override
    public void setHighlight(boolean highlight){
        this.highlightMode = highlight;
    }

    @Override
    public void onActivate( ) {
        toggled = !toggled;
        // The flag is applied later in draw, not here, so the pressed look is not replaced while
        // the finger is still down.
        pendingToggle = true;
        super.onActivate();
    }

    @Override
    public void draw(Batch batch, float alpha ){
        // Validates first so the layout is current before the tint and drawing use it.
        validate();
        Color tmpTint = wtint;
        if (highlightMode) {
            if (isPressed() && !(isDisabled() || !isEnabled())) {
                tmpTint = tint;
            } else if (isDisabled() || !isEnabled()) {
                mRect.setColor(dtint);
            } else if (isChecked() && !toggled) {
                if (isOverButton()) {
                    tmpTint = tint;
                }
            } else if (toggled) {
                tmpTint = tint;
            }
            if (!(isDisabled() || !isEnabled())) {
                mRect.setColor(tmpTint);
            }
        }
        if (!isPressed() && pendingToggle) {
            pendingToggle = false;
            // Runs once per activation. For example, a release after a press sets toggled to true
            // and then, outside highlight mode, draws the down image as the resting state.
            setToggle(toggled);
        }
        super.draw(batch, alpha);
    }

    public void setToggle(boolean toggled) {
        this.toggled = toggled;
        if (highlightMode) {
            if (toggled) {
                mRect.setColor(this.tint);
            } else {
                mRect.setColor(this.wtint);
            }
        } else {
            ButtonStyle style = getStyle();
            style.up = toggled ? downDrawable : upDrawable;
            // checkedOver is recomputed from the updated style so that it follows the swapped up
            // image.
            style.checkedOver = GeneralMethods.getcheckedOverTexture(style,mMainContext);
        }
    }
}
