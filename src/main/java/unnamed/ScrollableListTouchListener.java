/*
 * Touch listener for a scrollable list that keeps touch-down events from reaching the actors it
 * sits inside.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.menu.ScrollableList;

public class ScrollableListTouchListener extends InputListener {
    final ScrollableList scrollableList;

    public ScrollableListTouchListener(ScrollableList scrollableList) {
        this.scrollableList = scrollableList;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Stopping the event ends its propagation, and the inherited touchDown returns false, so
        // this listener does not claim the later drag or release.
        event.stop();
        return super.touchDown(event, x, y, pointer, button);
    }
}
