/*
 * Saves the game for a BattleEndSequence when scheduled. Any exception is printed and reported
 * through the facade as a failed save rather than propagated.
 */
package unnamed;

import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.scene.BattleScene;

import java.util.TimerTask;

class AutoSaveTask extends TimerTask 
{
  final BattleEndSequence sequence;
  AutoSaveTask(BattleEndSequence bes)
  {
    sequence = bes;
  }
  @Override
  public void run() {
    try {
      GeneralMethods.saveGame(false, BattleScene.getContext(this.sequence.battleScene));
    }
    catch (Exception e) {
      e.printStackTrace();
      // The report uses the fixed tag "SceneSwitchLoadSequence".
      BattleScene.getContext(this.sequence.battleScene).mFacade.sendExceptionMessage("SceneSwitchLoadSequence", "Save failed!", e);
    }
  }
}
