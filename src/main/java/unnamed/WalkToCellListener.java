/*
 * Once the preceding step reports it has finished, walks the player sprite along an A* path to a
 * fixed target cell; arrival is handled by a StopWalkAnimationListener.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class WalkToCellListener extends OnStatusUpdateListener{
    /**
     * StopWalkAnimationListener reads the cutscene back through this field, so it must be set
     * before the walk ends.
     */
    final ExclaimGolgoItem sequence;
    private final TiledMapTileLayer.Cell targetCell;

    WalkToCellListener (ExclaimGolgoItem sequence, TiledMapTileLayer.Cell targetCell)   {
        this.sequence = sequence;
        this.targetCell = targetCell;
    }

    @Override
    public void onFinish() {
        GolgoCreoReceiveCutscene.getPlayerSprite(sequence.cutscene).getPathHandler().registerAStarPathSimple(this.targetCell, 0.45f, new StopWalkAnimationListener(this));
    }
}
