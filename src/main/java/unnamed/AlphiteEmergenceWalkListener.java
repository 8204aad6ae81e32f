/*
 * Cleans up after the emergence walk through the path's alternate callback: the sprite is stopped
 * facing down, hidden, detached and dropped from the world scene's NPC sprite list.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.OverWorldSprite;

class AlphiteEmergenceWalkListener extends OnStatusUpdateListener {
   final AlphiteEmergenceWalkStep step;
   private final OverWorldSprite sprite;
   private final boolean resumeTimeline;

   AlphiteEmergenceWalkListener(AlphiteEmergenceWalkStep step, OverWorldSprite sprite, boolean resumeTimeline) {
      this.step = step;
      this.sprite = sprite;
      this.resumeTimeline = resumeTimeline;
   }

   /**
    * Left empty, so nothing happens through this callback and cleanup depends entirely on
    * onAltProcedure.
    */
   @Override
   public void onFinish() {
   }

   @Override
   public void onAltProcedure() {
      sprite.stopAnimation(EDirections.DOWN);
      sprite.setVisible(false);
      sprite.remove();
      AlphiteEmergenceCutscene.getContext(step.cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(sprite);
      // Resumes the timeline only if the step did not already resume it when the walk began.
      if (!resumeTimeline) {
         step.cutscene.unpauseTimeline();
      }

   }
}
