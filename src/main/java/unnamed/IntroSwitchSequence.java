/*
 * Switch sequence started by the intro transition item. It does nothing on start and resumes the
 * intro timeline on finish. On background progress it resumes whichever handler it is passed,
 * which need not be the intro timeline.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sequences.BattleSwitchSequence;

class IntroSwitchSequence extends BattleSwitchSequence {
    final BattleIntroTransitionItem parentItem;

    IntroSwitchSequence(BattleIntroTransitionItem battleIntroTransitionItem, MyScene myScene, EvoCreoMain evoCreoMain) {
        super(myScene, evoCreoMain);
        this.parentItem = battleIntroTransitionItem;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceFinished() {
        // The intro timeline is reached through the parent item's sequence, so this class holds no
        // reference to the sequence itself.
        BattleIntroSequence.getTimeLine(this.parentItem.sequence).unpauseTimeline();
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        timeLineHandler.unpauseTimeline();
    }
}
