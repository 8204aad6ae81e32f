/*
 * Timeline handler for the start of a new game. When it finishes, it clears the save's new-game
 * flag, starts the intro cutscene, then resumes and deletes the new-game timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NewGameIntroHandler extends TimeLineHandler
{
    final NewGameSequence sequence;
    private final EvoCreoMain main;

    /**
     * Two main objects are taken: the first goes to the base handler, the second to the cutscene.
     */
    public NewGameIntroHandler(NewGameSequence newGameSequence, String name, boolean flag, EvoCreoMain handlerMain, EvoCreoMain cutsceneMain)
    {
        super(name, flag, handlerMain);
        sequence = newGameSequence;
        main = cutsceneMain;
    }

    @Override
    public void onFinish()
    {
        // The flag is cleared before the cutscene starts, so the save no longer reports a new game
        // from here on.
        NewGameSequence.getContext(sequence).mSaveManager.NEW_GAME = false;
        new IntroCutscene(main);
        // Unpausing comes before deletion. Deleting first would leave no timeline to resume.
        NewGameSequence.getTimeLine(sequence).unpauseTimeline();
        NewGameSequence.getTimeLine(sequence).deleteTimeline();
    }
}
