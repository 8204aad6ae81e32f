/*
 * Scene-switch sequence used in the multiplayer intro to move to the battle scene. When the switch
 * finishes, it resumes the intro timeline reached through its owning item. On background progress,
 * it resumes whichever timeline it is handed. The start callback deliberately does nothing.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;
import dratalor.evocreo.sequences.BattleSwitchSequence;

class IntroSwitchSequence2 extends BattleSwitchSequence {
    final MultiplayerIntroBackgroundItem owner;

    IntroSwitchSequence2(MultiplayerIntroBackgroundItem owner, MyScene nextScene, EvoCreoMain game) {
        super(nextScene, game);
        this.owner = owner;
    }

    @Override public void onSequenceStarted() {}

    @Override public void onSequenceFinished() {
        MultiplayerBattleIntroSequence.c(this.owner.sequence).unpauseTimeline();
    }

    @Override public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
        timeline.unpauseTimeline();
    }
}
