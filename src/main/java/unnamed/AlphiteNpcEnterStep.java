/*
 * Walks a cutscene NPC, looked up by its ID, a fixed offset in one direction from where it stands,
 * then hides it and drops it from the world's NPC sprite list. The step builds a two-point path
 * and hands it to the path helper together with an AlphiteNpcEnterListener. That listener later
 * reads this step's sprite and cutscene fields to do the cleanup. The resume flag decides whether
 * the timeline goes on at once or waits for that cleanup.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.util.TMXMap.PathUtil;

public class AlphiteNpcEnterStep extends TimeLineItem {

   final AlphiteCutscene cutscene;
   private final ENPC_ID npcId;
   private final boolean resumeTimeline;
   private final EDirections directions;
   /**
    * Package-visible and set only inside procedure, so the listener can read it only after
    * procedure has run.
    */
   OverWorldSprite sprite;

   public AlphiteNpcEnterStep(AlphiteCutscene cutscene, ENPC_ID NPC_id, boolean resumeTimeline, EDirections facing) {
      this.cutscene = cutscene;
      npcId = NPC_id;
      this.resumeTimeline = resumeTimeline;
      directions = facing;
   }

   @Override
   public void procedure() {
      // The defaults x = -5 and y = 5 are each overridden except where kept: UP keeps y = 5, LEFT
      // keeps x = -5. Each direction therefore moves on one axis, and any other value gives no
      // movement.
      int y = 5;
      int x = -5;
      sprite = AlphiteCutscene.getSpriteById(cutscene, npcId);
      // With resumeTimeline set, the timeline moves on while the NPC is still walking, and the
      // listener then skips its own unpause so the timeline is not resumed twice.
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

      // Offsets scale by 32 on x and 20 on y. Facing RIGHT from (100, 200) the path ends at (260,
      // 200), and facing DOWN it ends at (100, 100). Both points are cast to int before being
      // converted against map layer 0.
      cutsceneUtil.registerPath(PathUtil.convertToMultiPathPoints(
         new PathModifier.PathArray(2)
            .to((int)sprite.getX(), (int)sprite.getY())
            .to((int)(sprite.getX() + (32.0F * x)), (int)(sprite.getY() + (20.0F * y))),
         AlphiteCutscene.getTMXMapLoader(cutscene).getTMXMapLayer(0), AlphiteCutscene.getContext(cutscene)),
         sprite, AlphiteCutscene.getContext(cutscene), new AlphiteNpcEnterListener(this, resumeTimeline));
   }
}
