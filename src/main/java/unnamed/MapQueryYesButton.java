/*
 * Yes button of a map entity's query box. Activation hides the query text, and once the hide
 * finishes, MapQueryYesStatusListener re-enables touch and reports choice 1 to the given listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.sprite.Map.MapEntity;

public class MapQueryYesButton extends MenuTextButton {
    final MapEntity mapEntity;
    private final OnTouchListener listener;

    public MapQueryYesButton(MapEntity entity, String text, TextButton.TextButtonStyle style, EvoCreoMain main, OnTouchListener listener) {
        super(text, style, main);
        mapEntity = entity;
        this.listener = listener;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The choice is reported only after the hide has finished, not at the moment the button is
        // activated.
        mapEntity.hideMapQueryText(new MapQueryYesStatusListener(this, listener));
    }
}
