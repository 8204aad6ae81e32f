/*
 * Second leg of ArenaSuccessPathItem's walk: from the NPC's new tile, paths to the cell 5 columns
 * and 3 rows higher in index, then chains PathStepFinalListener.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class PathStepListener extends OnStatusUpdateListener {
    final ArenaSuccessPathItem item;

    PathStepListener(ArenaSuccessPathItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onFinish() {
        // The position is read again after arrival, so the offset starts from where the NPC
        // actually stopped.
        item.cellPosition = ArenaSuccessCutscene.getWorldMap(item.cutscene).mCellLocation.get(ArenaSuccessCutscene.getNpcSprite(item.cutscene).getLocationTiles()[2]);
        // Example: arriving at (10, 4) gives target (15, 7).
        item.targetCell = ArenaSuccessCutscene.getWorldMap(item.cutscene).getTMXMapLayer(0).getCell((int) (item.cellPosition.x + 5.0f), (int) (item.cellPosition.y + 3.0f));
        ArenaSuccessCutscene.getNpcSprite(item.cutscene).getPathHandler().registerAStarPathSimple(item.targetCell, 0.45f, new PathStepFinalListener(this));
    }
}
