/*
 * Touch callback for buttons, menus and text boxes. Every method is an empty hook. A button that
 * is released calls onTouchReleased() first and then onTouchReleased(int) with its button or
 * choice index, so a listener may override either one.
 */
package dratalor.evocreo.handler;

public abstract class OnTouchListener {

    public OnTouchListener() {
    }

    public void onTouchDown() {
    }

    public void onTouchReleased() {
    }

    public void onTouchReleased(int pIndex) {
    }

    public void onTouchMoveInside() {
    }

    public void onTouchMoveOutside() {
    }
}
