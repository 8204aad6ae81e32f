/*
 * A button that a MenuButtonGroup can drive: the group's touch and key listeners move the "over"
 * flag between its buttons and call the event hooks below. The Actor and Button methods the group
 * reads are listed too; every implementor is a scene2d Button.
 */
package dratalor.evocreo.menu.Button;

import com.badlogic.gdx.scenes.scene2d.EventListener;

public interface IMenuButton {

    boolean isOverButton();

    void setOverButton(boolean state);

    /** Touch released over the button, or the group's activation key pressed on it. */
    void onActivate();

    /** Touch down on the button. */
    void onTouch();

    void onDragOutside();

    void onLiftOutside();

    /** A drag left the button. */
    void onExit();

    /** A drag came onto the button. */
    void onEnter();

    /** A drag goes on over the button. */
    void onHold();

    void disableButton();

    void enableButton();

    boolean isEnabled();

    void delete();

    void setHighlight(boolean highlight);

    boolean addMenuGroupListener(EventListener listener);

    boolean removeMenuGroupListener();

    boolean getDebug();

    boolean isChecked();

    void setChecked(boolean checked);

    boolean isVisible();

    boolean hasParent();

    float getWidth();

    float getHeight();
}
