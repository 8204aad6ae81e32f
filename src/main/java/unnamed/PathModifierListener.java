/*
 * Relays path-movement callbacks to the PathHandler's sprite, keeping its facing, next tile and
 * walking animation in step with the route. cellList and pathArray describe the same route and are
 * indexed by waypoint number. Each callback also forwards to the sprite's matching hook. The
 * optional listener hears when the path starts, finishes and completes.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.IPathModifierListener;
import dratalor.evocreo.path.PathHandler;
import dratalor.evocreo.path.PathModifier.PathArray;

import java.util.ArrayList;

public class PathModifierListener implements IPathModifierListener {
    final PathHandler pathHandler;
    private final PathArray pathArray;
    private final OnStatusUpdateListener listener;
    private final ArrayList cellList;
    private final boolean animate;
    private final float speed;
    private final int animationDuration;
    private final boolean stopAtEnd;

    public PathModifierListener(PathHandler pathHandler, PathArray pathArray, OnStatusUpdateListener listener, ArrayList cellList, boolean animate, float speed, int animationDuration, boolean stopAtEnd) {
        this.pathHandler = pathHandler;
        this.pathArray = pathArray;
        this.listener = listener;
        this.cellList = cellList;
        this.animate = animate;
        this.speed = speed;
        this.animationDuration = animationDuration;
        this.stopAtEnd = stopAtEnd;
    }

    @Override
    public void onPathStarted(EvoCreoMain evoCreoMain) {
        PathHandler.getSprite(this.pathHandler).onPathStarted(evoCreoMain);
        // Reads entry 0 of the direction array, so the path needs at least one step. stopAnimation
        // runs only when the facing changes.
        EDirections EDirection = EDirections.getDirectionToNextStepArray(this.pathArray)[0];
        if (!PathHandler.getSprite(this.pathHandler).getDirection().equals(EDirection)) {
            PathHandler.getSprite(this.pathHandler).stopAnimation(EDirection);
        }
        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    @Override
    public void onPathWaypointStarted(EvoCreoMain evoCreoMain, int i) {
        // The next tile is the cell after waypoint i, or cell i itself at the end. For example,
        // with 3 cells, waypoint 2 gives i + 1 = 3, which is not below 3, so cell 2 is used.
        if (i + 1 < this.cellList.size()) {
            PathHandler.getSprite(this.pathHandler).setNextTile((TiledMapTileLayer.Cell) this.cellList.get(i + 1));
        } else {
            PathHandler.getSprite(this.pathHandler).setNextTile((TiledMapTileLayer.Cell) this.cellList.get(i));
        }
        // The direction stays NONE on pathArray's last waypoint, where no step follows.
        EDirections EDirection = EDirections.NONE;
        if (i + 1 < this.pathArray.getSize()) {
            EDirection = EDirections.getDirectionToNextStepArray(this.pathArray)[i];
        }
        if (!PathHandler.getSprite(this.pathHandler).getDirection().equals(EDirection)) {
            PathHandler.getSprite(this.pathHandler).stopAnimation(EDirection);
        }
        // The walk starts only when animate is set and no animation is running, so a running one
        // carries on across waypoints.
        if (PathModifierListener.this.animate && !PathHandler.getSprite(PathModifierListener.this.pathHandler).isAnimationRunning()) {
            PathHandler.getSprite(PathModifierListener.this.pathHandler).animateSprite(EDirection, PathModifierListener.this.speed, PathModifierListener.this.animationDuration);
        }
        PathHandler.getSprite(this.pathHandler).onPathWaypointStarted(evoCreoMain, i);
    }

    @Override
    public void onPathWaypointFinished(EvoCreoMain evoCreoMain, int i) {
        PathHandler.getSprite(this.pathHandler).onPathWaypointFinished(evoCreoMain, i);
    }

    @Override
    public void onPathFinished(EvoCreoMain evoCreoMain) {
        // The listener runs before the sprite's path is cleared and its next tile is reset to its
        // first location tile.
        if (this.listener != null) {
            this.listener.onFinish();
        }
        PathHandler.getSprite(PathModifierListener.this.pathHandler).setPath(null);
        PathHandler.getSprite(PathModifierListener.this.pathHandler).setNextTile(PathHandler.getSprite(PathModifierListener.this.pathHandler).getLocationTiles()[0]);
        // With stopAtEnd set, the animation stops in the current facing; otherwise it keeps
        // running.
        if (stopAtEnd) {
            PathHandler.getSprite(this.pathHandler).stopAnimation(PathHandler.getSprite(this.pathHandler).getDirection());
        }
        PathHandler.getSprite(this.pathHandler).onPathFinished(evoCreoMain);
    }

    @Override
    public void onPathCompleted(EvoCreoMain evoCreoMain) {
        // Completion reaches only the listener's onAltProcedure; the sprite is not told.
        if (this.listener != null) {
            this.listener.onAltProcedure();
        }
    }

   }
