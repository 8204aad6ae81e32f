/*
 * Handles a tap on the female button, mirroring the male listener. It marks the choice with false,
 * centres the female button, slides the male button off the bottom, stores the female avatar,
 * verifies the choice, and locks both buttons.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NewGameSequence;

class FemaleSelectListener extends OnTouchListener
{
    final GenderSelectionTimeLine timeLineItem;

    FemaleSelectListener(GenderSelectionTimeLine outer)
    {
        timeLineItem = outer;
    }

    @Override
    public void onTouchReleased()
    {
        // false marks the female choice, the opposite of the male listener's true.
        NewGameSequence.setGenderChosen(timeLineItem.sequence, false);
        timeLineItem.maleButton.clearActions();
        timeLineItem.femaleButton.clearActions();
        // Snapping to the row positions first gives each slide a fixed start point.
        timeLineItem.maleButton.setPosition((int)(60.0F - timeLineItem.maleButton.getWidth() * 0.5F), 54.0F);
        timeLineItem.femaleButton.setPosition((int)(180.0F - timeLineItem.femaleButton.getWidth() * 0.5F), 54.0F);
        // Centred on x=120. For a 40-wide button it moves from x=140 to x=100.
        timeLineItem.femaleButton.addAction(Actions.moveTo((int)(120.0F - timeLineItem.femaleButton.getWidth() * 0.5F), 54.0F, 1.0F, Interpolation.exp10Out));
        // The male button keeps x centred on 60 and drops to y = -height, just below the screen.
        timeLineItem.maleButton.addAction(Actions.moveTo((int)(60.0F - timeLineItem.maleButton.getWidth() * 0.5F), -timeLineItem.maleButton.getHeight(), 1.0F, Interpolation.exp10Out));
        // The avatar is stored before verifyGender runs.
        NewGameSequence.getContext(timeLineItem.sequence).mSaveManager.SINGLEPLAYER_AVATAR = ENPC_Type.FEMALE_PROTAGONIST;
        timeLineItem.sequence.verifyGender(timeLineItem.maleButton, timeLineItem.femaleButton);
        // Touch is disabled on both buttons, so a second tap cannot change the avatar.
        timeLineItem.maleButton.setTouchable(Touchable.disabled);
        timeLineItem.femaleButton.setTouchable(Touchable.disabled);
    }
}
