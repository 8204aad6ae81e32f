/*
 * Background task that loads a path to a target cell and, when loading ends, moves the
 * PathHandler's sprite along it. It passes false as moveSprite's fourth argument, where
 * PathMoveAnimatedLoadTask passes true.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

public class PathMoveLoadTask extends LoadInBackground {
    final PathHandler pathHandler;
    private final Cell cell;
    private final OnStatusUpdateListener listener;

    public PathMoveLoadTask(PathHandler pathHandler, EvoCreoMain context, Cell cell, OnStatusUpdateListener listener) {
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
            this.pathHandler.moveSprite(PathHandler.getPathFinder(this.pathHandler), PathHandler.getSprite(this.pathHandler), this.cell, false, this.listener);
        }
    }

    @Override
    public void inBackground() {
        // Loads the path finder's route to cell, which onFinish then hands to moveSprite.
        PathHandler.getPathFinder(this.pathHandler).loadPath(this.cell);
    }
}
