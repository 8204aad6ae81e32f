/*
 * Menu button that, when activated, runs the base MenuButton behaviour and then forwards to an
 * optional OnTouchListener given at construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NewGameMenuButton extends MenuButton {
    final NewGameSequence sequence;
    private final OnTouchListener listener;

    public NewGameMenuButton(NewGameSequence sequence, ButtonStyle buttonTextStyle, EvoCreoMain context, OnTouchListener listener) {
        super(buttonTextStyle, context);
        this.sequence = sequence;
        this.listener = listener;
    }

    public void onActivate() {
        super.onActivate();
        // The listener may be null, and then activation does only the base behaviour; when it is
        // set, the no-argument onTouchReleased is the overload called.
        if (this.listener != null) {
            this.listener.onTouchReleased();
        }
    }
}
