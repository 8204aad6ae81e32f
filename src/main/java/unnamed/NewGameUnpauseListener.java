/*
 * When a status update finishes, resumes the new-game timeline with an argument of zero.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.NewGameSequence;

public class NewGameUnpauseListener extends OnStatusUpdateListener
{
    final NewGameSequence sequence;

    public NewGameUnpauseListener(NewGameSequence newGameSequence)
    {
        sequence = newGameSequence;
    }

    @Override
    public void onFinish()
    {
        // Uses the float overload of unpauseTimeline, unlike the other callers, which pass no
        // argument.
        NewGameSequence.getTimeLine(sequence).unpauseTimeline(0.0F);
    }
}
