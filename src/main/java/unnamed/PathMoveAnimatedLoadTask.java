/*
 * Background task that loads a path to a target cell and, when loading ends, moves the
 * PathHandler's sprite along it. It passes true as moveSprite's fourth argument, where
 * PathMoveLoadTask passes false.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

public class PathMoveAnimatedLoadTask extends LoadInBackground {
    final PathHandler pathHandler;
    private final Cell cell;
    private final OnStatusUpdateListener listener;

    public PathMoveAnimatedLoadTask(PathHandler pathHandler, EvoCreoMain context, Cell cell, OnStatusUpdateListener listener) {
        super(context);
        this.pathHandler = pathHandler;
        this.cell = cell;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // The moving flag is set before moveSprite, so a finish that arrives while this move is
        // under way does nothing.
        if (!PathHandler.isMoving(this.pathHandler)) {
            PathHandler.setMoving(this.pathHandler, true);
            this.pathHandler.moveSprite(PathHandler.getPathFinder(this.pathHandler), PathHandler.getSprite(this.pathHandler), this.cell, true, this.listener);
        }
    }

    @Override
    public void inBackground() {
        // Loads the path finder's route to cell, which onFinish then hands to moveSprite.
        PathHandler.getPathFinder(this.pathHandler).loadPath(this.cell);
    }
}
