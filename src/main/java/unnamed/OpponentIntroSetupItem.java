/*
 * Timeline item that makes the first wild sprite the scene's opponent creo sprite. It looks up
 * that creo's info panel in a map keyed by creo, shows it as the opponent panel, plays the intro
 * info animation for it, and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;

public class OpponentIntroSetupItem extends TimeLineItem {
    final BattleIntroSequence sequence;

    public OpponentIntroSetupItem(BattleIntroSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        BattleIntroSequence.getScene(this.sequence).setOpponentCreoSprite(BattleIntroSequence.getWildSprites(this.sequence)[0]);
        // The cast requires the panel stored for this creo to be an opponent info panel; otherwise
        // a ClassCastException is thrown.
        BattleIntroSequence.getScene(this.sequence).setOpponentInfoSprite((CreoOpponentInfoPanel) BattleIntroSequence.getOpponentInfoPanels(this.sequence).get(BattleIntroSequence.getWildSprites(this.sequence)[0].getCreo()));
        SummonAnimation.IntroCreoInfo(BattleIntroSequence.getContext(this.sequence), (CreoBaseInfoPanel) BattleIntroSequence.getOpponentInfoPanels(this.sequence).get(BattleIntroSequence.getWildSprites(this.sequence)[0].getCreo()), false);
        // The timeline resumes right after the info animation starts. No listener is passed, so
        // the timeline does not wait for that animation.
        BattleIntroSequence.getTimeLine(this.sequence).unpauseTimeline();
    }
}
