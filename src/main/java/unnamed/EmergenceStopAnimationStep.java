/*
 * Stops a sprite's animation in a given direction as an instant timeline item and resumes the
 * timeline right away.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class EmergenceStopAnimationStep extends TimeLineItem {
   final AlphiteEmergenceCutscene cutscene;
   private final OverWorldSprite sprite;
   private final EDirections directions;

   public EmergenceStopAnimationStep(AlphiteEmergenceCutscene cutscene, OverWorldSprite sprite, EDirections directions) {
      this.cutscene = cutscene;
      this.sprite = sprite;
      this.directions = directions;
   }

   @Override
   public void procedure() {
      // Unlike the walk steps, there is no callback to wait on, so the unpause happens in the same
      // call and the next item follows immediately.
      this.sprite.stopAnimation(this.directions);
      this.cutscene.unpauseTimeline();
   }
}
