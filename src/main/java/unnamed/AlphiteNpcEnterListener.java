/*
 * Cleans up after the NPC entry walk: on the path's alternate callback it stops the sprite facing
 * down, hides it, detaches it and removes it from the world scene's NPC sprite list.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class AlphiteNpcEnterListener extends OnStatusUpdateListener {

   final AlphiteNpcEnterStep step;
   private final boolean resumeTimeline;

   AlphiteNpcEnterListener(AlphiteNpcEnterStep step, boolean resumeTimeline) {
      this.step = step;
      this.resumeTimeline = resumeTimeline;
   }

   /**
    * Left empty, so all cleanup and any resume happen only through onAltProcedure.
    */
   @Override
   public void onFinish() {
   }

   @Override
   public void onAltProcedure() {
      step.sprite.stopAnimation(EDirections.DOWN);
      step.sprite.setVisible(false);
      step.sprite.remove();
      AlphiteCutscene.getContext(step.cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().remove(step.sprite);
      // Resumes only when the step did not already do so at the start of the walk.
      if (!resumeTimeline) {
         step.cutscene.unpauseTimeline();
      }

   }
}
