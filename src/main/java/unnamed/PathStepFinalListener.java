/*
 * Third leg of ArenaSuccessPathItem's walk: from the NPC's current tile, paths 3 columns and 3
 * rows higher in index. It writes into the item's shared fields through the PathStepListener it
 * holds.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class PathStepFinalListener extends OnStatusUpdateListener {
    final PathStepListener listener;

    PathStepFinalListener(PathStepListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        listener.item.cellPosition = ArenaSuccessCutscene.getWorldMap(listener.item.cutscene).mCellLocation.get(ArenaSuccessCutscene.getNpcSprite(listener.item.cutscene).getLocationTiles()[2]);
        listener.item.targetCell = ArenaSuccessCutscene.getWorldMap(listener.item.cutscene).getTMXMapLayer(0).getCell((int) (listener.item.cellPosition.x + 3.0f), (int) (listener.item.cellPosition.y + 3.0f));
        // Example: arriving at (15, 7) gives target (18, 10); the next step goes to
        // ArenaSuccessWalkStep1Listener.
        ArenaSuccessCutscene.getNpcSprite(listener.item.cutscene).getPathHandler().registerAStarPathSimple(listener.item.targetCell, 0.45f, new ArenaSuccessWalkStep1Listener(this));
    }
}
