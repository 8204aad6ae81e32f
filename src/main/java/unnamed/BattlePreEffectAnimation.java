/*
 * Plays the pre-battle effect's animation, or decides the outcome directly when isFirstStrike is
 * false. A flinch cancels the attack in both paths. Any other effect just lets the timeline
 * continue.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class BattlePreEffectAnimation extends TimeLineItem {
    final BattlePhase1 battlePhase1;

    public BattlePreEffectAnimation(BattlePhase1 battlePhase1) {
        this.battlePhase1 = battlePhase1;
    }

    @Override
    public void procedure() {
        if (!BattlePhase1.isFirstStrike(battlePhase1)) {
            // With isFirstStrike false, no animation plays. A flinch clears the hit flag, moves
            // the phase sequence's timer forward by two and deletes this timeline, just as
            // BattlePreEffectAnimationListener does.
            if (!this.battlePhase1.mPreBattleEffect.equals(EEffects.FLINCH)) {
                this.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
            } else {
                BattlePhase2.mAttackHit = false;
                BattlePhase1.getPhaseSequence(battlePhase1).setTimerI(BattlePhase1.getPhaseSequence(battlePhase1).getTimerI() + 2);
                BattlePhase1.getPhaseSequence(battlePhase1).unpauseTimeline();
                this.battlePhase1.mBattlePhaseSequence.deleteTimeline();
            }
        } else {
            // The half-second delay before the animation matches the one in the condition
            // animation step.
            BattlePhase1.getScene(battlePhase1).mSceneMainStage.addAction(Actions.delay(0.5f, Actions.run(new BattlePreEffectAnimationRunnable(this))));
        }
    }
}
