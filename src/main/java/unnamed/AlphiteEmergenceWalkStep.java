/*
 * Walks a given overworld sprite by a fixed offset in one direction, then hides it and removes it
 * from the world's NPC sprite list. Unlike the NPC entry step, the sprite is passed in rather than
 * looked up by ID, and it goes to AlphiteEmergenceWalkListener directly. The resume flag decides
 * whether the timeline continues during the walk or only after the cleanup callback.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.TMXMap.PathUtil;

public class AlphiteEmergenceWalkStep extends TimeLineItem {

   final AlphiteEmergenceCutscene cutscene;
   private final boolean resumeTimeline;
   private final OverWorldSprite sprite;
   private final EDirections directions;

   public AlphiteEmergenceWalkStep(AlphiteEmergenceCutscene cutscene, boolean resumeTimeline, OverWorldSprite sprite, EDirections directions) {
      this.cutscene = cutscene;
      this.resumeTimeline = resumeTimeline;
      this.sprite = sprite;
      this.directions = directions;
   }

   @Override
   public void procedure() {
      // Each case overrides the defaults x = -5 and y = 5 where needed: UP moves +5 on y, DOWN -5
      // on y, RIGHT +5 on x, LEFT -5 on x, and any other direction gives a zero offset.
      int y = 5;
      int x = -5;
      // Resuming here lets later timeline items run during the walk; the listener then does not
      // resume again.
      if (resumeTimeline) {
         cutscene.unpauseTimeline();
      }

      sprite.setVisible(true);
      switch (directions) {
         case UP:
            x = 0;
            break;
         case DOWN:
            y = -5;
            x = 0;
            break;
         case RIGHT:
            x = 5;
            y = 0;
            break;
         case LEFT:
            y = 0;
            break;
         default:
            y = 0;
            x = 0;
      }

      // One offset unit is 32 on x and 20 on y. Facing LEFT from (300, 80) the path runs to (140,
      // 80), and facing UP it runs to (300, 180).
      cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(
         new PathModifier.PathArray(2)
            .to((int)sprite.getX(), (int)sprite.getY())
            .to((int)(sprite.getX() + (32.0F * x)), (int)(sprite.getY() + (20.0F * y))),
         AlphiteEmergenceCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0), AlphiteEmergenceCutscene.getContext(cutscene)),
         sprite, AlphiteEmergenceCutscene.getContext(cutscene), new AlphiteEmergenceWalkListener(this, sprite, resumeTimeline));
   }
}
