/*
 * When a status update finishes, slides the two gender buttons into their row and makes them
 * touchable. The left button ends centred on x=60 and the right on x=180, both at y=54, over one
 * second with an exponential ease-out.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class GenderButtonsSlideInListener extends OnStatusUpdateListener
{
    final NewGameSequence sequence;
    private final MenuButton leftButton;
    private final MenuButton rightButton;

    public GenderButtonsSlideInListener(NewGameSequence newGameSequence, MenuButton left, MenuButton right)
    {
        sequence = newGameSequence;
        leftButton = left;
        rightButton = right;
    }

    @Override
    public void onFinish()
    {
        // Clearing first stops any running move from fighting the new one.
        leftButton.clearActions();
        rightButton.clearActions();
        // The x is the centre minus half the width, cut to an int. For a 40-wide button: (int)(60
        // - 20) = 40.
        leftButton.addAction(Actions.moveTo((int)(60.0F - leftButton.getWidth() * 0.5F), 54.0F, 1.0F, Interpolation.exp10Out));
        rightButton.addAction(Actions.moveTo((int)(180.0F - rightButton.getWidth() * 0.5F), 54.0F, 1.0F, Interpolation.exp10Out));
        // Buttons accept touches as soon as the slide starts, not only after it ends.
        leftButton.setTouchable(Touchable.enabled);
        rightButton.setTouchable(Touchable.enabled);
    }
}
