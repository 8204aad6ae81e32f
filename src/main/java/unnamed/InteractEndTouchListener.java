/*
 * Touch listener that ends a creo interaction: on release it gives world control back to the
 * player and then resumes the interaction sequence's timeline, both reached through
 * CreoInteractSequence's static getters.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.CreoInteractSequence;

public class InteractEndTouchListener extends OnTouchListener
{
    final CreoInteractSequence interactSequence;

    public InteractEndTouchListener(CreoInteractSequence interactSequence)
    {
        this.interactSequence = interactSequence;
    }

    public void onTouchReleased(int index)
    {
        CreoInteractSequence.getMain(interactSequence).mSceneManager.mWorldScene.enableControl();
        CreoInteractSequence.getTimeLine(interactSequence).unpauseTimeline();
    }
}
