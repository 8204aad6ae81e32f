/*
 * Timeline step that shows the "NewGameName" prompt as base text. When that text is released, a
 * listener opens the name keyboard.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NameEntryTimeLine extends TimeLineItem
{
    final NewGameSequence sequence;

    public NameEntryTimeLine(NewGameSequence newGameSequence)
    {
        sequence = newGameSequence;
    }

    @Override
    public void procedure()
    {
        // The two false flags are passed through to setBaseText. Name entry starts only from the
        // listener.
        NewGameSequence.getContext(sequence).mSceneManager.mNotificationScene.setBaseText(NewGameSequence.getContext(sequence).mLanguageManager.getString("NewGameName"), false, false, new NameKeyboardListener(this));
    }
}
