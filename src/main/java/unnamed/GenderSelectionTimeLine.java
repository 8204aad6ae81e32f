/*
 * Timeline step that shows the gender prompt and creates the male and female avatar buttons. Each
 * button gets a select listener. The button fields are not private because those listeners read
 * both buttons back from this item. They are only filled in once procedure runs.
 */
package unnamed;

import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class GenderSelectionTimeLine extends TimeLineItem
{
    MenuButton maleButton;
    MenuButton femaleButton;
    final NewGameSequence sequence;

    public GenderSelectionTimeLine(NewGameSequence newGameSequence)
    {
        sequence = newGameSequence;
    }

    @Override
    public void procedure()
    {
        NewGameSequence.getContext(sequence).mSceneManager.mNotificationScene.setHoldText(NewGameSequence.getContext(sequence).mLanguageManager.getString("NewGameGender"), false);
        // The boolean differs between the two buttons: false for male, true for female. Its use
        // lies inside createAvatarButton.
        maleButton = NewGameSequence.createAvatarButton(sequence, ENPC_Type.MALE_PROTAGONIST, false, new MaleSelectListener(this));
        femaleButton = NewGameSequence.createAvatarButton(sequence, ENPC_Type.FEMALE_PROTAGONIST, true, new FemaleSelectListener(this));
    }
}
