/*
 * Handles the end of a tile move for an overworld sprite, and fades the sprite and any trailing
 * sprite back in when the move starts. On finish it takes one of two routes. For an encounter path
 * it queues a two-point looping path, whose end is handled by MoveCompleteListener. Otherwise it
 * stops the sprite facing the given direction, notifies the wrapped listener with the target cell,
 * shows world news and, when autosave is on, schedules a save.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier.PathArray;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

public class OverWorldTileMoveListener extends OnStatusUpdateListener {
    private final boolean encounterPath;
    private final TMXMapLoader loader;
    private final EvoCreoMain main;
    private final OverWorldSprite sprite;
    private final int targetX;
    private final int targetY;
    private final EDirections direction;
    private final OnStatusUpdateListener listener;
    private final Cell cell;
    public OverWorldTileMoveListener(OverWorldSprite sprite, boolean encounterPath, TMXMapLoader loader, EvoCreoMain main, int targetX, int targetY, EDirections direction, OnStatusUpdateListener listener, Cell cell) {
        this.sprite = sprite;
        this.encounterPath = encounterPath;
        this.loader = loader;
        this.main = main;
        this.targetX = targetX;
        this.targetY = targetY;
        this.direction = direction;
        this.listener = listener;
        this.cell = cell;
    }

    @Override
    public void onStart() {
        sprite.fadeIn(0.65f);
        if (sprite.hasTrailingCreo()) {
            sprite.getTrailingSprite().fadeIn(0.65f);
        }
    }

    @Override
    public void onFinish() {
        // On the encounter route the sprite is first marked not free for encounters. It is then
        // sent to the target point and on to a free tile next to the cell at index 2 of its
        // location tiles.
        if (encounterPath) {
            sprite.setIsFreeForEncounter(false);
            Cell availableAdjacentTile = TileLocationUtil.getAvailableAdjacentTile(sprite.getLocationTiles()[2], loader, main);
            Vector2 location = loader.mCellLocation.get(availableAdjacentTile);
            // The adjacent cell's map coordinates are scaled by 32 in x and 20 in y, so a cell at
            // (3, 4) becomes the point (96, 80); targetX and targetY are used as given.
            PathArray pathArray = new PathArray(2).to(targetX, targetY)
                    .to(location.x * 32.0f, location.y * 20.0f);
            sprite.getPathHandler().registerLoopPath(pathArray, 0.65f, false, true, new MoveCompleteListener(this, sprite,
                    direction, loader, listener, cell, main));
        } else {
            sprite.stopAnimation(direction);
            if (listener != null) {
                listener.onFinish();
                // onFinish runs before onAltProcedure2 receives the cell, and world news is shown
                // only when a listener is present.
                listener.onAltProcedure2(this.cell);
                main.mNewsManager.showNewsWorld();
            }
            if (main.mSaveManager.AUTOSAVE.equals(ESwitch.ON)) {
                // The save is handed to the executor at index 5 of mAsyncThread with zero delay,
                // so it runs outside this callback.
                main.mAsyncThread[5].schedule(new PathAutosaveTask(this, main), 0);
            }
        }
    }

}
