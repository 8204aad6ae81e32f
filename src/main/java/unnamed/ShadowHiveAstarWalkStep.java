/*
 * Sends one sprite along an A* path to the cell beside another sprite, on the side given by the
 * direction, and sets the shared static AstarPathMap.IS_NPC_WALKING flag while it does. The target
 * cell comes from the first sprite's third location tile, looked up in the map loader's cell table
 * and offset by one cell. ShadowHiveAstarWalkListener clears the flag and resumes the timeline
 * when the path finishes.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class ShadowHiveAstarWalkStep extends TimeLineItem {

   final FinalShadowHiveCutscene cutscene;
   private final EDirections directions;
   private final OverWorldSprite fromSprite;
   private final OverWorldSprite toSprite;

   public ShadowHiveAstarWalkStep(FinalShadowHiveCutscene cutscene, EDirections directions, OverWorldSprite sprite, OverWorldSprite npcWorldSprite) {
      this.cutscene = cutscene;
      this.directions = directions;
      this.fromSprite = sprite;
      this.toSprite = npcWorldSprite;
   }

   @Override
   public void procedure() {
      int y = -1;
      int x;
      // The flag is static, so it stays true for every reader until
      // ShadowHiveAstarWalkListener.onFinish runs.
      AstarPathMap.IS_NPC_WALKING = true;
      // Offsets are one cell: DOWN keeps the default y = -1 with x = 0, RIGHT is (1, 0), LEFT (-1,
      // 0), UP (0, 1), and other values (0, 0). From cell (4, 9) facing UP, the target is (4, 10).
      switch (directions) {
         case DOWN:
            x = 0;
            break;
         case RIGHT:
            y = 0;
            x = 1;
            break;
         case LEFT:
            x = -1;
            y = 0;
            break;
         case UP:
            x = 0;
            y = 1;
            break;
         default:
            x = 0;
            y = 0;
      }

      Vector2 vector = FinalShadowHiveCutscene.getTMXMapLoader(cutscene).mCellLocation.get(fromSprite.getLocationTiles()[2]);
      TiledMapTileLayer.Cell currentCell = FinalShadowHiveCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int)(vector.x + x), (int)(vector.y + y));
      toSprite.getPathHandler().registerAStarPathSimple(currentCell, 0.45F, new ShadowHiveAstarWalkListener(this, toSprite, directions));
   }
}
