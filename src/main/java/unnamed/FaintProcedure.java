/*
 * Runs the cleanup step for a creo that fainted in BattlePhase5, stripping its boons, conditions
 * and effects. It then either runs at once the move item built from the sprite, panel and indices,
 * or resumes the battle timeline. A creo that still has HP is left untouched, and only the
 * timeline is resumed.
 */
package unnamed;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
* 
* Time line item in the procedure for a creo fainting. Removes any boons, conditions or effects on the creo that fainted.<br>
* Then resumes time line, or refers to {@link BattlePhase5#createMoveItem(BattlePhase5, CreoBattleSprite, CreoBaseInfoPanel, int[])}
* when {@link BattlePhase5#isSkipAnimation(BattlePhase5)} is set, and sets the loyalty with -2.
*
*/
public class FaintProcedure extends TimeLineItem {
   final BattlePhase5 phase;
   private final CreoBattleSprite sprite;
   private final CreoBaseInfoPanel panel;
   /**
    * Passed unchanged to BattlePhase5.createMoveItem.
    */
   private final int[] indices;
   
   public FaintProcedure(final BattlePhase5 battlePhase5, final CreoBattleSprite sprite, final CreoBaseInfoPanel panel, final int[] indices) {
       this.phase = battlePhase5;
       this.sprite = sprite;
       this.panel = panel;
       this.indices = indices;
   }
   
   @Override
   public void procedure() {
       // HP at or below zero counts as fainted, so negative HP also triggers the cleanup.
       if (sprite.getCreo().mCurrentHP <= 0) {
           CreoMethodsEffects.removeAllBoons(sprite.getCreo());
           CreoMethodsEffects.removeAllConditions(sprite.getCreo());
           CreoMethodsEffects.removeAllEffects(sprite.getCreo());
           if (BattlePhase5.isSkipAnimation(phase)) {
               BattlePhase5.createMoveItem(phase, sprite, panel, indices).procedure();
           }
           else {
               phase.mBattlePhaseSequence.unpauseTimeline();
           }
           // Runs after either branch, so the phase sequence's timer is set to its end whether the
           // move item ran inline or the timeline was resumed.
           BattlePhase5.getPhaseSequence(phase).setTimerToEnd();
           CreoMethodsEffects.setLoyalty(sprite.getCreo(), -2);
       }
       else {
           phase.mBattlePhaseSequence.unpauseTimeline();
       }
   }
}
