/*
 * Touch handler for the reward message: on release it turns the NPC to the stored direction and
 * resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

class EmergenceRewardListener extends OnTouchListener {

   final EmergenceRewardStep step;
   private final NPCWorldSprite sprite;
   private final EDirections directions;

   EmergenceRewardListener(EmergenceRewardStep step, NPCWorldSprite sprite, EDirections facing) {
      this.step = step;
      this.sprite = sprite;
      this.directions = facing;
   }

   @Override
   public void onTouchReleased(int val) {
      this.sprite.setDirection(this.directions);
      this.step.cutscene.unpauseTimeline();
   }
}
