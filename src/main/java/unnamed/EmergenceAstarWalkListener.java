/*
 * Finishes the A* walk: on arrival the walker stops facing the direction opposite to the step's
 * direction, and the cutscene timeline resumes.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class EmergenceAstarWalkListener extends OnStatusUpdateListener {
   final EmergenceAstarWalkStep step;
   private final OverWorldSprite sprite;
   private final EDirections directions;

   EmergenceAstarWalkListener(EmergenceAstarWalkStep step, OverWorldSprite sprite, EDirections directions) {
      this.step = step;
      this.sprite = sprite;
      this.directions = directions;
   }

   @Override
   public void onFinish() {
      // With direction RIGHT, the walker lands to the right of the other sprite and stops facing
      // back toward it via opposite().
      sprite.stopAnimation(directions.opposite());
      step.cutscene.unpauseTimeline();
   }
}
