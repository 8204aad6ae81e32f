/*
 * Timeline step that splits the "NewGameInitialText" string into dialogue lines and shows them as
 * held text. Its dismiss listener resumes the new-game timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NewGameSequence;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class NewGameInitialTextTimeLine extends TimeLineItem
{
    final NewGameSequence sequence;

    public NewGameInitialTextTimeLine(NewGameSequence newGameSequence)
    {
        sequence = newGameSequence;
    }

    @Override
    public void procedure()
    {
        // The lines are laid out by WordUtil against the current context.
        ArrayList<String> lines = WordUtil.dialogueString(NewGameSequence.getContext(sequence).mLanguageManager.getString("NewGameInitialText"), NewGameSequence.getContext(sequence));

        // Loop body is empty; it has no effect.
        for(int i = 0; i < lines.size(); ++i)
        {
        }

        // Uses the two-argument overload, with no extra flag, unlike the NPC dialogue steps.
        NewGameSequence.getContext(sequence).mSceneManager.mNotificationScene.setDialogueTextHold(lines, new NewGameInitialTextDismissListener(this));
    }
}
