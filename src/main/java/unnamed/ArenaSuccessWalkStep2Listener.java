/*
 * Second leg of the walk chain. It starts from the tile where leg one ended, paths the walking
 * sprite six cells back along x, and chains to ArenaSuccessWalkStep3Listener.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ArenaSuccessWalkStep2Listener extends OnStatusUpdateListener {
    final ArenaSuccessWalkStep1Listener parentListener;

    ArenaSuccessWalkStep2Listener(ArenaSuccessWalkStep1Listener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onFinish() {
        // The shared step state is reached through the step-one listener's parentItem. Both
        // location and targetCell are overwritten here, so values from leg one are not kept.
        parentListener.parentItem.owner.step.location = ArenaSuccessCutscene.getTMXMapLoader(parentListener.parentItem.owner.step.arenaCutscene).mCellLocation.get(ArenaSuccessCutscene.getWalkingSprite(parentListener.parentItem.owner.step.arenaCutscene).getLocationTiles()[2]);
        // The x offset is subtracted before the cast. For example, an end point of (10, 20) gives
        // the target cell (4, 20).
        parentListener.parentItem.owner.step.targetCell = ArenaSuccessCutscene.getTMXMapLoader(parentListener.parentItem.owner.step.arenaCutscene).getTMXMapLayer(0).getCell((int)(parentListener.parentItem.owner.step.location.x-6),(int)parentListener.parentItem.owner.step.location.y);
        ArenaSuccessCutscene.getWalkingSprite(parentListener.parentItem.owner.step.arenaCutscene).getPathHandler().registerAStarPathSimple(parentListener.parentItem.owner.step.targetCell, 0.45f, new ArenaSuccessWalkStep3Listener(this));
    }
}
