/*
 * Timeline step that plays a boon animation on a battle sprite during the first phase only; in any
 * other phase it resumes the timeline straight away.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase4;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class BoonAnimationTimelineItem extends TimeLineItem {
    private final EBoons boon;
    private final CreoBattleSprite sprite;
    final BattlePhase4 phase;

    public BoonAnimationTimelineItem(BattlePhase4 battlePhase4, EBoons boon, CreoBattleSprite sprite) {
        this.phase = battlePhase4;
        this.boon = boon;
        this.sprite = sprite;
    }

    @Override
    public void procedure() {
        if (!BattlePhase4.isFirstPhase(phase)) {
            phase.mBattlePhaseSequence.unpauseTimeline();
            return;
        }
        // The stage sequence waits 0.5 s, starts the animation, then immediately runs the unpause
        // runnable, so the animation itself is not awaited.
        BattlePhase4.getScene(phase).mSceneMainStage.addAction(Actions.sequence(Actions.delay(0.5f, Actions.run(new BoonAnimationRunnable(this, boon, sprite))), Actions.run(new BoonUnpauseRunnable(this))));
    }
}
