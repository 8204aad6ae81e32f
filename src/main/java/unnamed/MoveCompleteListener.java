/*
 * Finishes the looping encounter path queued by OverWorldTileMoveListener. It stops the sprite
 * facing the stored direction and turns any trailing sprite toward the sprite's tile. It then
 * repeats the notification, news and autosave steps of that listener's non-encounter route.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.ESwitch;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class MoveCompleteListener extends OnStatusUpdateListener {
    private final EDirections direction;
    private final TMXMapLoader loader;
    private final OnStatusUpdateListener listener;
    private final Cell cell;
    private final OverWorldSprite sprite;
    private final EvoCreoMain main;
    final OverWorldTileMoveListener outer;
    MoveCompleteListener(OverWorldTileMoveListener outer, OverWorldSprite sprite, EDirections direction, TMXMapLoader loader, OnStatusUpdateListener listener, Cell cell, EvoCreoMain main) {
        super();
        this.outer = outer;
        this.sprite = sprite;
        this.direction = direction;
        this.loader = loader;
        this.listener = listener;
        this.cell = cell;
        this.main = main;
    }

    @Override
    public void onFinish()
    {
        sprite.stopAnimation(direction);
        if (sprite.hasTrailingCreo()) {
            // The trailing sprite's facing is worked out from the map position of the cell at
            // index 2 of the sprite's location tiles, read after the path has ended.
            sprite.getTrailingSprite().stopAnimation(EDirections.getDirectionToNextTile(loader.mCellLocation.get(sprite.getLocationTiles()[2]), sprite.getTrailingSprite()));
        }
        if (listener != null) {
            listener.onFinish();
            // The listener gets onFinish before onAltProcedure2 with the original target cell, and
            // news appears only when a listener exists.
            listener.onAltProcedure2(this.cell);
            main.mNewsManager.showNewsWorld();
        }
        if (main.mSaveManager.AUTOSAVE.equals(ESwitch.ON)) {
            // The autosave setting is read at finish time, not when the path was queued.
            main.mAsyncThread[5].schedule(new MoveCompleteAutosaveTask(this, main),0);
        }
    }
}
