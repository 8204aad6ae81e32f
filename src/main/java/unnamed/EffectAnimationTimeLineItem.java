/*
 * Plays an effect's animation during a battle phase and then lets the timeline continue.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

public class EffectAnimationTimeLineItem extends TimeLineItem {
    final BattlePhase4 phase;
    private final EEffects effect;

    public EffectAnimationTimeLineItem(BattlePhase4 this$0, final EEffects effect){
        this.phase = this$0;
        this.effect = effect;
    }

    @Override
    public void procedure()
    {
        // When g is false, no animation is queued and the timeline resumes at once.
        if (!BattlePhase4.g(this.phase))
        {
          this.phase.mBattlePhaseSequence.unpauseTimeline();
        }
        else {
            // After a 0.5 second stage delay the animation starts, and the unpause runs right
            // after it, because Actions.run completes immediately and does not wait for the
            // animation.
            BattlePhase4.f(this.phase).mSceneMainStage.addAction(Actions.sequence(Actions.delay(0.5f, Actions.run(new EffectAnimationRunnable(this, this.effect))), Actions.run(new UnpauseTimelineRunnable(this))));

        }
    }
}
