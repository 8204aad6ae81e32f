/*
 * Timeline item that attaches the party bars for both sides of the battle scene. Each bar is built
 * from that side's battle sprites.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;

public class PartyBarAttachItem extends TimeLineItem {
    final BattleIntroSequence sequence;

    public PartyBarAttachItem(BattleIntroSequence battleIntroSequence) {
        this.sequence = battleIntroSequence;
    }

    @Override
    public void procedure() {
        BattleIntroSequence.getScene(this.sequence).getPlayerPartyCreoHolderSprite().attachPartyBar(BattleIntroSequence.getScene(this.sequence), BattleIntroSequence.getScene(this.sequence).mPlayerBattleSprites, new PartyBarAttachListener(this));
        // The opponent bar gets no listener, so only the player bar's completion resumes the intro
        // timeline.
        BattleIntroSequence.getScene(this.sequence).getOpponentPartyCreoHolderSprite().attachPartyBar(BattleIntroSequence.getScene(this.sequence), BattleIntroSequence.getScene(this.sequence).mOppBattleSprites, null);
    }
}
