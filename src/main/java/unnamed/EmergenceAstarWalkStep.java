/*
 * Sends one sprite along an A* path to the cell next to another sprite, on the side given by the
 * direction. The neighbouring cell is found from the first sprite's tile position in the map
 * loader's cell-location table. The second sprite's path handler then plans the route, and
 * EmergenceAstarWalkListener resumes the timeline on arrival.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class EmergenceAstarWalkStep extends TimeLineItem {

   final AlphiteEmergenceCutscene cutscene;
   private final EDirections directions;
   private final OverWorldSprite fromSprite;
   private final OverWorldSprite toSprite;

   public EmergenceAstarWalkStep(AlphiteEmergenceCutscene cutscene, EDirections directions, OverWorldSprite fromSprite, OverWorldSprite toSprite) {
      this.cutscene = cutscene;
      this.directions = directions;
      this.fromSprite = fromSprite;
      this.toSprite = toSprite;
   }

   @Override
   public void procedure() {
      // y starts at -1, so DOWN needs only x set. The offsets are one cell: DOWN (0, -1), RIGHT
      // (1, 0), LEFT (-1, 0), UP (0, 1), anything else (0, 0).
      int y = -1;
      int x;
      switch (directions) {
         case DOWN:
            x = 0;
            break;
         case RIGHT:
            x = 1;
            y = 0;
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

      // Uses the third entry of fromSprite's location tiles, so that array needs at least three
      // entries. With fromSprite at cell (10, 7) and direction RIGHT, the target is cell (11, 7)
      // on layer 0.
      Vector2 vector = AlphiteEmergenceCutscene.getTMXMapLoader(cutscene).mCellLocation.get(fromSprite.getLocationTiles()[2]);
      TiledMapTileLayer.Cell cell = AlphiteEmergenceCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0).getCell((int)(vector.x + x), (int)(vector.y + y));
      toSprite.getPathHandler().registerAStarPathSimple(cell, 0.45F, new EmergenceAstarWalkListener(this, toSprite, directions));
   }
}
