/*
 * Timeline handler that ends the fly ability. When its timeline finishes, it gives control back to
 * the world scene and marks the player sprite free for encounters. Only after that does it delete
 * the fly sequence's timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

public class FlySequenceHandler extends TimeLineHandler {
    final AbilityFlySequence sequence;

    public FlySequenceHandler(AbilityFlySequence abilityflysequence, String name, boolean pause, EvoCreoMain context)
    {
        super(name, pause, context);
        sequence = abilityflysequence;
    }

    @Override
    public void onFinish()
    {
        AbilityFlySequence.getContext(sequence).mSceneManager.mWorldScene.enableControl();
        AbilityFlySequence.getContext(sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        AbilityFlySequence.getTimeLine(sequence).deleteTimeline();
    }
}
