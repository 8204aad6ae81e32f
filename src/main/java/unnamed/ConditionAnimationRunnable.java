/*
 * Stage action run after the delay in ConditionAnimationItem. It starts each triggered condition's
 * own animation on the actor sprite, in list order. It leaves resuming the timeline to
 * AnimationUnpauseRunnable.
 */
package unnamed;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.sequences.Battle.BattlePhase4;

import java.util.ArrayList;

class ConditionAnimationRunnable
implements Runnable {
    final ConditionAnimationItem animationItem;

    ConditionAnimationRunnable(ConditionAnimationItem animationItem) {
        this.animationItem = animationItem;
    }

    @Override
    public void run() {
        for (EConditions eConditions : (ArrayList<EConditions>) BattlePhase4.getConditions(this.animationItem.phase)) {
            eConditions.doAnimation(BattlePhase4.getActorSprite(this.animationItem.phase), BattlePhase4.getContext(this.animationItem.phase), null);
        }
    }
}
