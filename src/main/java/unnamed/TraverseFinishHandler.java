/*
 * Timeline handler run when the traverse timeline finishes: it gives control and touch back to the
 * player, refreshes the map's z order, lets encounters happen again and then deletes the timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TraverseInteractSequence;

public class TraverseFinishHandler extends TimeLineHandler {
    final TraverseInteractSequence sequence;
    private final EvoCreoMain evoCreoMain;

    /**
     * The first main instance goes to the superclass; only the second is kept and used in
     * onFinish.
     */
    public TraverseFinishHandler(TraverseInteractSequence sequence, String timelineName, boolean disposable,
                                 EvoCreoMain instance1, EvoCreoMain instance2) {
        super(timelineName, disposable, instance1);
        this.sequence = sequence;
        this.evoCreoMain = instance2;
    }

    @Override
    public void onFinish() {
        this.evoCreoMain.mSceneManager.mWorldScene.enableControl();
        this.evoCreoMain.mSceneManager.mWorldScene.enableTouch();
        this.evoCreoMain.mSceneManager.mWorldScene.getTMXMapLoader().mTMXMap.updateZIndex();
        TraverseInteractSequence.getContext(this.sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        // Deleting the timeline comes last, after the world scene and player state have been
        // restored.
        TraverseInteractSequence.getTimeLine(this.sequence).deleteTimeline();
    }
}
