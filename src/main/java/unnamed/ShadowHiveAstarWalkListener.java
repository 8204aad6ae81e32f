/*
 * Ends the A* walk started by ShadowHiveAstarWalkStep: it clears the shared walking flag, stops
 * the walker facing the opposite direction and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class ShadowHiveAstarWalkListener extends OnStatusUpdateListener {
   final ShadowHiveAstarWalkStep step;
   private final OverWorldSprite sprite;
   private final EDirections directions;

   ShadowHiveAstarWalkListener(ShadowHiveAstarWalkStep step, OverWorldSprite sprite, EDirections directions) {
      this.step = step;
      this.sprite = sprite;
      this.directions = directions;
   }

   @Override
   public void onFinish() {
      // The step sets the flag before registering the path and this clears it on finish, so the
      // flag spans exactly the walk.
      AstarPathMap.IS_NPC_WALKING = false;
      sprite.stopAnimation(directions.opposite());
      step.cutscene.unpauseTimeline();
   }
}
