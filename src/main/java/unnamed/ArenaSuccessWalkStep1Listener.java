/*
 * First leg of a chained walk that runs when the preceding movement finishes. It reads the walking
 * sprite's current tile, picks the cell nine rows further along y, and sends the sprite there by
 * A* path. When that path ends, ArenaSuccessWalkStep2Listener takes over.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ArenaSuccessWalkStep1Listener extends OnStatusUpdateListener {
    final PathStepFinalListener parentItem;

    ArenaSuccessWalkStep1Listener(PathStepFinalListener parentItem) {
        this.parentItem = parentItem;
    }

    @Override
    public void onFinish() {
        // The start point is read again from the sprite, so the leg begins wherever the previous
        // path actually stopped. It is written into the step object that all the later legs share
        // and overwrite.
        parentItem.owner.step.location = ArenaSuccessCutscene.getTMXMapLoader(parentItem.owner.step.arenaCutscene).mCellLocation.get(ArenaSuccessCutscene.getWalkingSprite(parentItem.owner.step.arenaCutscene).getLocationTiles()[2]);
        parentItem.owner.step.targetCell = ArenaSuccessCutscene.getTMXMapLoader(parentItem.owner.step.arenaCutscene).getTMXMapLayer(0).getCell((int)parentItem.owner.step.location.x,(int)(parentItem.owner.step.location.y+9));
        ArenaSuccessCutscene.getWalkingSprite(parentItem.owner.step.arenaCutscene).getPathHandler().registerAStarPathSimple(parentItem.owner.step.targetCell, 0.45f, new ArenaSuccessWalkStep2Listener(this));
    }
}
