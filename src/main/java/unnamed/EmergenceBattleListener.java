/*
 * Reacts to the battle intro: when the battle goes to the background it removes the cutscene's
 * creature sprites, and when it finishes it resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class EmergenceBattleListener extends OnStatusUpdateListener {

   final EmergenceBattleLoadSequence sequence;

   EmergenceBattleListener(EmergenceBattleLoadSequence sequence) {
      this.sequence = sequence;
   }

   @Override
   public void onBackground() {
      AlphiteEmergenceCutscene.removeSprites(sequence.step.cutscene, AlphiteEmergenceCutscene.getCreoSprites(sequence.step.cutscene));
   }

   /**
    * Resuming only here keeps the cutscene waiting for the whole battle.
    */
   @Override
   public void onFinish() {
      sequence.step.cutscene.unpauseTimeline();
   }
}
