/*
 * Plays the triggered conditions' animations on the actor's sprite and then resumes the timeline.
 * Only the first phase animates; any other phase resumes immediately.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class ConditionAnimationItem
extends TimeLineItem {
    final BattlePhase4 phase;

    public ConditionAnimationItem(BattlePhase4 battlePhase) {
        this.phase = battlePhase;
    }

    @Override
    public void procedure() {
        if (!BattlePhase4.isFirstPhase(this.phase)) {
            this.phase.mBattlePhaseSequence.unpauseTimeline();
        } else {
            // The half-second delay wraps only the animation step, and the unpause runnable
            // follows it in the same main-stage sequence.
            BattlePhase4.getScene(this.phase).mSceneMainStage.addAction(Actions.sequence(Actions.delay(0.5f, Actions.run(new ConditionAnimationRunnable(this))), Actions.run(new AnimationUnpauseRunnable(this))));
        }
    }

}
