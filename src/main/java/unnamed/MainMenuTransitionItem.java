/*
 * A timeline step that moves the intro to the main menu by starting a MainMenuSwitchSequence with
 * checkBox false. Building that sequence is the step's whole work, and the instance is not kept.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.GameIntroSequence;

public class MainMenuTransitionItem extends TimeLineItem {

    final GameIntroSequence sequence;

    public MainMenuTransitionItem(GameIntroSequence sequence)
    {
        this.sequence = sequence;
    }

    @Override
    public void procedure()
    {
        new MainMenuSwitchSequence(this, GameIntroSequence.getContext(sequence).mSceneManager.mMainMenuScene, GameIntroSequence.getContext(sequence), false);
    }
}
