/*
 * Status listener that takes a world creo off the map during an interaction. In the background
 * phase it removes the sprite through the creo map loader and resumes the timeline. On finish it
 * may run the sequence's remove item directly.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.CreoInteractSequence;
import dratalor.evocreo.sprite.World.CreoWorldSprite;

public class CreoRemoveListener extends OnStatusUpdateListener {

    final CreoInteractSequence interactSequence;
    private final CreoWorldSprite creoSprite;

    public CreoRemoveListener(CreoInteractSequence cis1, CreoWorldSprite npc) {
        super();
        interactSequence = cis1;
        creoSprite = npc;
    }

    @Override
    public void onBackground() {
        // Only a creo whose mCaughtLocation is exactly "???" disables player control here and
        // triggers the remove item in onFinish; any other creo is just removed.
        if (creoSprite.getCreo().mCaughtLocation.contentEquals("???")) {
            CreoInteractSequence.getContext(interactSequence).mSceneManager.mWorldScene.getUIController().disableControl();
        }
        CreoInteractSequence.getContext(interactSequence).mSceneManager.mWorldScene.getCreoMapLoader().removeCreo(creoSprite);
        CreoInteractSequence.getTimeLine(interactSequence).unpauseTimeline();


    }
    @Override
    public void onFinish() {
        if (creoSprite.getCreo().mCaughtLocation.contentEquals("???")) {
            CreoInteractSequence.getRemoveItem(interactSequence).procedure();
        }

    }
}
