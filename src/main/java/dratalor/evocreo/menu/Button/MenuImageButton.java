/*
 * A MenuButton with an image in the middle, in the manner of ImageButton: the image follows the
 * button's state (pressed, checked or up) from an ImageButtonStyle. Its hover flag is kept by a
 * MenuImageButtonHoverListener.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import dratalor.evocreo.main.EvoCreoMain;

import unnamed.MenuImageButtonHoverListener;

public class MenuImageButton extends MenuButton {

    private final ImageButtonStyle mStyle;
    private final Image mImage;

    public MenuImageButton(ImageButtonStyle style, EvoCreoMain context) {
        super(style, context);
        mStyle = style;
        mImage = new Image(style.imageUp);
        add(mImage);
        setSize(getPrefWidth(), getPrefHeight());
    }

    public static void setOverState(MenuImageButton button, boolean state) {
        MenuButton.setOverState(button, state);
    }

    @Override
    public void addOverListener() {
        this.addListener(new MenuImageButtonHoverListener(this));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Drawable image = mStyle.imageUp;
        if (isPressed() && mStyle.imageDown != null) {
            image = mStyle.imageDown;
        } else if (isChecked() && mStyle.imageChecked != null) {
            image = mStyle.imageChecked;
        }
        mImage.setDrawable(image);
        super.draw(batch, parentAlpha);
    }
}
