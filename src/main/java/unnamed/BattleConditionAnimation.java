/*
 * Plays the visual effect for one given condition on the acting creo's sprite. When isFirstStrike
 * is false, no animation is played and the timeline resumes at once. Otherwise a half-second
 * delayed action on the main stage runs BattleConditionAnimationRunnable. That runnable starts the
 * animation, and its listener resumes the timeline when the animation ends.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase1;

public class BattleConditionAnimation extends TimeLineItem {
    final BattlePhase1 battlePhase1;
    private final EConditions condition;

    public BattleConditionAnimation(BattlePhase1 battlePhase1, EConditions eConditions) {
        this.battlePhase1 = battlePhase1;
        this.condition = eConditions;
    }

    @Override
    public void procedure() {
        if (!BattlePhase1.isFirstStrike(battlePhase1)) {
            this.battlePhase1.mBattlePhaseSequence.unpauseTimeline();
            return;
        }
        BattleConditionAnimationListener battleConditionAnimationListener = new BattleConditionAnimationListener(this);
        // The delay is a scene2d stage action, so the timeline stays paused until the listener's
        // onFinish runs.
        BattlePhase1.getScene(battlePhase1).mSceneMainStage.addAction(Actions.delay(0.5f, Actions.run(new BattleConditionAnimationRunnable(this, this.condition, battleConditionAnimationListener))));
    }
}
