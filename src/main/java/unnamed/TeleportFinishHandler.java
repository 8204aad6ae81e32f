/*
 * Runs when the teleport interaction timeline completes: gives back player control, touch input
 * and encounter eligibility, then deletes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TeleportInteractSequence;

public class TeleportFinishHandler extends TimeLineHandler {
    final TeleportInteractSequence sequence;
    private final EvoCreoMain main;

    public TeleportFinishHandler(TeleportInteractSequence sequence, String name, boolean enabled, EvoCreoMain evoCreoMain, EvoCreoMain context) {
        super(name, enabled, evoCreoMain);
        this.sequence = sequence;
        this.main = context;
    }

    public void onFinish() {
        // Control and touch go through the context passed as the constructor's last argument,
        // while super receives the other EvoCreoMain argument.
        this.main.mSceneManager.mWorldScene.enableControl();
        this.main.mSceneManager.mWorldScene.enableTouch();
        TeleportInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        TeleportInteractSequence.getTimeLine(this.sequence).deleteTimeline();
    }
}
