package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NewGameSequence;

/**
 * Handles a tap on the male button. It marks the gender as chosen, slides the male button to the
 * centre and the female button off the bottom, stores the male avatar in the save, asks the
 * sequence to verify the choice, and locks both buttons.
 */
class MaleSelectListener extends OnTouchListener
{
    final GenderSelectionTimeLine timeLineItem;

    MaleSelectListener(GenderSelectionTimeLine outer)
    {
        timeLineItem = outer;
    }

    @Override
    public void onTouchReleased()
    {
        // true marks the male choice; the female listener passes false.
        NewGameSequence.setGenderChosen(timeLineItem.sequence, true);
        timeLineItem.maleButton.clearActions();
        timeLineItem.femaleButton.clearActions();
        // Both buttons first snap to their row positions, so the slides start from a known place
        // even if an earlier move was cut off.
        timeLineItem.maleButton.setPosition((int)(60.0F - timeLineItem.maleButton.getWidth() * 0.5F), 54.0F);
        timeLineItem.femaleButton.setPosition((int)(180.0F - timeLineItem.femaleButton.getWidth() * 0.5F), 54.0F);
        // Centred on x=120. For a 40-wide button it moves from x=40 to x=100.
        timeLineItem.maleButton.addAction(Actions.moveTo((int)(120.0F - timeLineItem.maleButton.getWidth() * 0.5F), 54.0F, 1.0F, Interpolation.exp10Out));
        // Ends at y = -height, just off the bottom edge, keeping its x.
        timeLineItem.femaleButton.addAction(Actions.moveTo((int)(180.0F - timeLineItem.femaleButton.getWidth() * 0.5F), -timeLineItem.femaleButton.getHeight(), 1.0F, Interpolation.exp10Out));
        NewGameSequence.getContext(timeLineItem.sequence).mSaveManager.SINGLEPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST;
        // verifyGender gets both buttons, so it is called after the slides are queued.
        timeLineItem.sequence.verifyGender(timeLineItem.maleButton, timeLineItem.femaleButton);
        // Both buttons lose touch, so repeat taps cannot restart the animation or reset the
        // avatar.
        timeLineItem.maleButton.setTouchable(Touchable.disabled);
        timeLineItem.femaleButton.setTouchable(Touchable.disabled);
    }
}
