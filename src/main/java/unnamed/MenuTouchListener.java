/*
 * Maps scene2d touch callbacks onto a menu structure. A bounded structure gets the event through
 * onAreaTouched with the matching action type; otherwise, its touch listener, if present, gets the
 * plain callback.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.menu.MenuStructure;

/**
 * Forwards touch events to the menu structure, or to its touch listener.
 */
public class MenuTouchListener extends InputListener {

    final MenuStructure structure;

    public MenuTouchListener(MenuStructure menuStructure) {
        super();
        this.structure = menuStructure;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Stopped before handling here, but after handling in drag and up, so the event never
        // propagates in either case.
        event.stop();
        boolean _boolean;

        // The bounded check takes precedence over the touch listener.
        if (MenuStructure.isBounded(this.structure))
            _boolean = this.structure.onAreaTouched(TouchActionType.ACTION_DOWN, event, x, y);
        else if (MenuStructure.getTouchListener(this.structure) != null) {
            MenuStructure.getTouchListener(this.structure).onTouchDown();
            _boolean = true;
        } else
            _boolean = super.touchDown(event, x, y, pointer, button);

        return _boolean;
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        super.touchDragged(event, x, y, pointer);

        if (MenuStructure.isBounded(this.structure))
            this.structure.onAreaTouched(TouchActionType.ACTION_MOVE, event, x, y);
        else if (MenuStructure.getTouchListener(this.structure) != null)
            MenuStructure.getTouchListener(this.structure).onTouchMoveInside();
        event.stop();
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);

        // Release reaches the structure only if touchDown returned true.
        if (MenuStructure.isBounded(this.structure))
            this.structure.onAreaTouched(TouchActionType.ACTION_UP, event, x, y);

        else if (MenuStructure.getTouchListener(this.structure) != null)
            MenuStructure.getTouchListener(this.structure).onTouchReleased();
        event.stop();
    }
}
