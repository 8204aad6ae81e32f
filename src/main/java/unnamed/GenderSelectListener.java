/*
 * Handles a choice from the gender select box, going by the touched index. Index 0 shows the
 * gender prompt again and hides the box with the second listener. Index 1 slides both avatar
 * buttons off the bottom of the screen, deletes them once the left slide ends, and hides the box
 * with the first listener. The two hide listeners are supplied by the caller, so what follows each
 * choice is decided outside this class.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class GenderSelectListener extends OnTouchListener
{
    final NewGameSequence sequence;
    private final MenuButton leftButton;
    private final MenuButton rightButton;
    private final OnStatusUpdateListener firstHideListener;
    private final OnStatusUpdateListener secondHideListener;

    public GenderSelectListener(NewGameSequence newGameSequence, MenuButton left, MenuButton right, OnStatusUpdateListener firstListener, OnStatusUpdateListener secondListener)
    {
        sequence = newGameSequence;
        leftButton = left;
        rightButton = right;
        firstHideListener = firstListener;
        secondHideListener = secondListener;
    }

    @Override
    public void onTouchReleased(int index)
    {
        // Any index other than 0 or 1 does nothing.
        switch(index)
        {
            case 0:
                // The prompt text is the same "NewGameGender" string that the gender step first
                // showed.
                NewGameSequence.getContext(sequence).mSceneManager.mNotificationScene.setHoldText(NewGameSequence.getContext(sequence).mLanguageManager.getString("NewGameGender"), false);
                NewGameSequence.getContext(sequence).mSceneManager.mNotificationScene.hideSelectBox(secondHideListener);
                break;
            case 1:
                leftButton.clearActions();
                rightButton.clearActions();
                // Moving by -(y + height) puts the button's bottom at -height, just below the
                // screen. From y=54 with height 30 that is a move of -84, ending at y=-30.
                rightButton.addAction(Actions.moveBy(0.0F, -rightButton.getY() - rightButton.getHeight(), 1.0F, Interpolation.exp10Out));
                // Deletion is chained only to the left button's slide. Both slides last one
                // second, so the right one has also ended when the runnable runs.
                leftButton.addAction(Actions.sequence(Actions.moveBy(0.0F, -leftButton.getY() - leftButton.getHeight(), 1.0F, Interpolation.exp10Out), Actions.run(new DeleteButtonsRunnable(this, leftButton, rightButton))));
                NewGameSequence.getContext(sequence).mSceneManager.mNotificationScene.hideSelectBox(firstHideListener);
        }

    }
}
