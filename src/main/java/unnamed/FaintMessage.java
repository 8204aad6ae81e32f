/*
 * Shows the fainted message for one creo in BattlePhase5, with the has_fainted resource after the
 * creo's name. It hands the scene a PhaseUnpauseListener built on this item.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase5;

/**
* 
* In Phase5; Displays message saying a creo has fainted,<br>
* prefixed with the foe string when the creo is not the player's.
*
*/
public class FaintMessage extends TimeLineItem {
   final BattlePhase5 phase;
   private final Creo creo;
   
   public FaintMessage(final BattlePhase5 battlePhase5, final Creo creo) {
       this.phase = battlePhase5;
       this.creo = creo;
   }
   
   @Override
   public void procedure() {
       String string = this.creo.getName() + BattlePhase5.getRes(phase).getString("has_fainted");
       // The foe prefix depends on the creo's own mIsPlayer flag, not on which side acts in the
       // phase.
       if (!this.creo.mIsPlayer) {
           string = String.valueOf(phase.mFoeString) + string;
       }
       // The second showText argument here is the phase's skip-animation flag.
       BattlePhase5.getScene(phase).showText(string, BattlePhase5.isSkipAnimation(phase), new PhaseUnpauseListener(this));
   }
}
