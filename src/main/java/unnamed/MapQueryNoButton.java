/*
 * No button of a map entity's query box. Activation hides the query text, and once the hide
 * finishes, MapQueryNoStatusListener re-enables touch and reports choice 0 to the given listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.Map.MapEntity;

public class MapQueryNoButton extends MenuTextButton {
    final MapEntity mapEntity;
    private final OnTouchListener listener;

    public MapQueryNoButton(MapEntity entity, String text, TextButton.TextButtonStyle style, EvoCreoMain main, OnTouchListener listener) {
        super(text, style, main);
        mapEntity = entity;
        this.listener = listener;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // As with the yes button, the choice waits until the hide has finished.
        mapEntity.hideMapQueryText(new MapQueryNoStatusListener(this, listener));
    }
}
