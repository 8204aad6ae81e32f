/*
 * A small checkable button: a Table drawn with the style's drawable for its state (disabled, pressed,
 * checked, hovered or up). MyButtonClickListener flips isChecked on each click unless isDisabled.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import unnamed.MyButtonClickListener;

/**
 * The checked and disabled states live in public fields, not in Button's state, and the background
 * is chosen again on every draw, so a change to either flag shows on the next frame without any
 * further call.
 */
public class MyButton extends Table {

    public boolean isChecked;
    public boolean isDisabled;
    private final ButtonStyle mStyle;
    private final MyButtonClickListener mClickListener;

    public MyButton(ButtonStyle style) {
        super();
        mStyle = style;
        // A scene2d Table passes touches only to its children by default, so without this the
        // click listener would never see touches on the background.
        setTouchable(Touchable.enabled);
        mClickListener = new MyButtonClickListener(this);
        addListener(mClickListener);
        setBackground(style.up);
        // The size is taken once from the up background, so state drawables of a different size do
        // not resize the button.
        setSize(getPrefWidth(), getPrefHeight());
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Drawable background = mStyle.up;
        // The check order settles overlaps: a disabled button that is pressed still shows
        // disabled, and one that is checked and hovered shows checked.
        if (isDisabled && mStyle.disabled != null) {
            background = mStyle.disabled;
        } else if (mClickListener.isVisualPressed() && mStyle.down != null) {
            background = mStyle.down;
        } else if (isChecked && mStyle.checked != null) {
            background = mStyle.checked;
        } else if (mClickListener.isOver() && mStyle.over != null) {
            background = mStyle.over;
        }
        setBackground(background);
        super.draw(batch, parentAlpha);
    }
}
