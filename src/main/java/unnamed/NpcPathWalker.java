/*
 * Moves an NPC one step along its path each time it runs, waiting whenever the player is in the
 * way. It turns the path picked by pathId and the sprite's spawn point into a list of ground
 * cells, then checks the next cell against the tiles held by the player and by any trailing
 * sprite. It either stops the sprite facing that cell or registers a two-point move from the
 * current cell to the next. pathIndex persists between runs, and errors are reported through the
 * facade and printed.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_Path_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.PathUtil;
import dratalor.evocreo.util.TMXMap.mapLoaderPaths;

import java.util.ArrayList;

public class NpcPathWalker implements Runnable {
    private final EvoCreoMain main;
    private final ENPC_Path_ID pathId;
    private final OverWorldSprite sprite;
    private final PlayerWorldSprite playerSprite;
    private final PathModifier.PathArray pathArray;
    /**
     * Index of the cell the NPC moves from; the move goes to pathIndex + 1, so the path needs at
     * least two cells.
     */
    private int pathIndex;
    private boolean moving;

    public NpcPathWalker(EvoCreoMain main, ENPC_Path_ID pathId, OverWorldSprite sprite, PlayerWorldSprite playerSprite, PathModifier.PathArray pathArray) {
        this.main = main;
        this.pathId = pathId;
        this.sprite = sprite;
        this.playerSprite = playerSprite;
        this.pathArray = pathArray;
        this.pathIndex = 0;
        this.moving = false;
    }

    @Override
    public void run() {
        try {
            TiledMapTileLayer groundLayer = this.main.mSceneManager.mWorldScene.getGroundLayer();
            ArrayList<TiledMapTileLayer.Cell> pathTiles = PathUtil.getPathTiles(mapLoaderPaths.getPath(this.pathId, this.sprite.getSpawnX(), this.sprite.getSpawnY()), groundLayer);

            TiledMapTileLayer.Cell cell = this.playerSprite.getLocationTiles()[0];
            TiledMapTileLayer.Cell cell2 = this.playerSprite.getLocationTiles()[1];
            TiledMapTileLayer.Cell cell3 = this.playerSprite.getLocationTiles()[2];
            TiledMapTileLayer.Cell trailingCell;
            TiledMapTileLayer.Cell trailingCell2;
            TiledMapTileLayer.Cell trailingCell3;

            // With no trailing sprite its three cells stay null, and equals with a null argument
            // returns false, so only the player's tiles can block.
            if (this.playerSprite.getTrailingSprite() != null) {
                trailingCell = this.playerSprite.getTrailingSprite().getLocationTiles()[0];
                trailingCell2 = this.playerSprite.getTrailingSprite().getLocationTiles()[1];
                trailingCell3 = this.playerSprite.getTrailingSprite().getLocationTiles()[2];
            } else {
                trailingCell3 = null;
                trailingCell2 = null;
                trailingCell = null;
            }

            TiledMapTileLayer.Cell cell4 = pathTiles.get(this.pathIndex + 1);

            this.moving = true;

            // Stop instead of moving when the next tile is taken by the player or the trailing sprite
            if (cell4.equals(cell2) || cell4.equals(cell) || cell4.equals(cell3) || cell4.equals(trailingCell) || cell4.equals(trailingCell3) || cell4.equals(trailingCell2)) {
                if (this.moving) {
                    this.moving = false;
                    // Blocked: pathIndex stays the same, so the next run retries this step, and
                    // the sprite stops facing the blocked cell.
                    this.sprite.stopAnimation(EDirections.getDirectionToNextTile(this.main.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(this.pathIndex + 1)), this.sprite));
                }
            } else {
                Vector2 cellLocation = this.main.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(this.pathIndex));
                Vector2 cellLocation2 = this.main.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(this.pathIndex + 1));
                // Cell coordinates are scaled to pixels with the same 32 by 20 tile size, giving a
                // path from the current cell to the next one.
                PathModifier.PathArray array = this.pathArray.to(cellLocation.x * 32.0f, cellLocation.y * 20.0f, 0).to(cellLocation2.x * 32.0f, cellLocation2.y * 20.0f, 1);
                this.sprite.getPathHandler().registerLoopPath(array, 0.65f, false, true, new PathStopListener(this, this.sprite));
                // After the last segment the index wraps; with 5 path cells it runs 0, 1, 2, 3 and
                // then returns to 0, so the next run starts again from the first segment.
                if (this.pathIndex == pathTiles.size() - 2) {
                    this.pathIndex = 0;
                } else {
                    this.pathIndex++;
                }
            }
        } catch (Exception ex) {
            this.main.mFacade.sendExceptionMessage("mapLoaderPaths", "Path error!", ex);
            ex.printStackTrace();
        }

    }
}
