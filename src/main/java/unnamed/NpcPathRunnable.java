/*
 * Drives one NPC along a fixed tile path, one step at a time. Each run rebuilds the path's tiles
 * from the sprite's spawn point. If no step is in progress and the next tile is free of the player
 * and its trailing sprite, it registers a one-segment walk, and PathWalkResetListener clears the
 * in-progress flag when that walk ends. If the next tile is blocked, the sprite stops facing it.
 * Any exception is reported and swallowed, so the caller keeps running.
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

public class NpcPathRunnable implements Runnable {
   private final EvoCreoMain main;
   private final ENPC_Path_ID pathId;
   private final OverWorldSprite sprite;
   private final PlayerWorldSprite playerSprite;
   private final PathModifier.PathArray pathArray;
   private final float speed;
   /**
    * Index of the tile the NPC stands on or is walking to; the next step always goes to index + 1.
    */
   private int index;
   /**
    * False while a step is walking; package-private so PathWalkResetListener can set it back to
    * true when the walk finishes.
    */
   boolean ready;
   /**
    * True once a step has started, so the stop animation plays once when the path is next blocked
    * rather than on every blocked run.
    */
   private boolean moving;

   public NpcPathRunnable(EvoCreoMain main, ENPC_Path_ID pathId, OverWorldSprite sprite, PlayerWorldSprite playerSprite, PathModifier.PathArray pathArray, float speed) {
      this.main = main;
      this.pathId = pathId;
      this.sprite = sprite;
      this.playerSprite = playerSprite;
      this.pathArray = pathArray;
      this.speed = speed;
      this.index = 0;
      this.ready = true;
      this.moving = false;
   }

   public void run() {
      try {
         if(this.ready && this.main.mSceneManager.mWorldScene.getTMXMapLoader() != null) {
            ArrayList pathTiles = PathUtil.getPathTiles(mapLoaderPaths.getPath(this.pathId, this.sprite.getSpawnX(), this.sprite.getSpawnY()), this.main.mSceneManager.mWorldScene.getGroundLayer());
            TiledMapTileLayer.Cell playerTile0 = this.playerSprite.getLocationTiles()[0];
            TiledMapTileLayer.Cell playerTile1 = this.playerSprite.getLocationTiles()[1];
            TiledMapTileLayer.Cell playerTile2 = this.playerSprite.getLocationTiles()[2];
            TiledMapTileLayer.Cell trailingTile0;
            TiledMapTileLayer.Cell trailingTile1;
            TiledMapTileLayer.Cell trailingTile2;
            if(this.playerSprite.getTrailingSprite() != null) {
               trailingTile0 = this.playerSprite.getTrailingSprite().getLocationTiles()[0];
               trailingTile1 = this.playerSprite.getTrailingSprite().getLocationTiles()[1];
               trailingTile2 = this.playerSprite.getTrailingSprite().getLocationTiles()[2];
            } else {
               // Null tiles never match, since equals(null) returns false, so without a trailing
               // sprite only the player's tiles can block.
               trailingTile2 = null;
               trailingTile1 = null;
               trailingTile0 = null;
            }

            // Step to the next path tile only if neither the player nor its trailing sprite stands on it.
            TiledMapTileLayer.Cell nextTile = (TiledMapTileLayer.Cell)pathTiles.get(this.index + 1);
            if(!nextTile.equals(playerTile1) && !nextTile.equals(playerTile0) && !nextTile.equals(playerTile2) && !nextTile.equals(trailingTile0) && !nextTile.equals(trailingTile1) && !nextTile.equals(trailingTile2)) {
               this.moving = true;
               this.ready = false;
               Vector2 from = this.main.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(this.index));
               Vector2 to = this.main.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(this.index + 1));
               // Each axis is scaled separately: a cell at (3, 5) becomes the point (96, 100).
               PathModifier.PathArray path = this.pathArray.to(from.x * 32.0F, from.y * 20.0F, 0).to(to.x * 32.0F, to.y * 20.0F, 1);
               this.sprite.getPathHandler().registerLoopPath(path, this.speed, false, true, new PathWalkResetListener(this));
               // After the last segment the index wraps: with 5 tiles the steps use index 0 to 3,
               // and index 3 goes back to 0.
               if(this.index == pathTiles.size() - 2) {
                  this.index = 0;
               } else {
                  ++this.index;
               }
            } else if(this.moving) {
               this.moving = false;
               // The sprite stops facing the tile it could not enter.
               this.sprite.stopAnimation(EDirections.getDirectionToNextTile(this.main.mSceneManager.mWorldScene.getTMXMapLoader().mCellLocation.get(pathTiles.get(this.index + 1)), this.sprite));
            }
         }
      } catch (Exception e) {
         this.main.mFacade.sendExceptionMessage("mapLoaderPaths", "", e);
      }

   }
}
