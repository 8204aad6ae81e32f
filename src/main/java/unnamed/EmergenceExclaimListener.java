/*
 * Ends the exclamation step: once the exclamation finishes, it stops the NPC's animation in the
 * given direction and resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class EmergenceExclaimListener extends OnStatusUpdateListener {

   final EmergenceExclaimStep step;
   private final NPCWorldSprite sprite;
   private final EDirections directions;

   EmergenceExclaimListener(EmergenceExclaimStep step, NPCWorldSprite npc, EDirections facing) {
      this.step = step;
      this.sprite = npc;
      this.directions = facing;
   }

   @Override
   public void onFinish() {
      // Stopping first leaves the sprite posed in that direction before the next timeline item
      // runs.
      this.sprite.stopAnimation(this.directions);
      this.step.cutscene.unpauseTimeline();
   }

}
