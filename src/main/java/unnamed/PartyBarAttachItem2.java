/*
 * Timeline step that attaches the party bars for both sides of the multiplayer intro.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

public class PartyBarAttachItem2 extends TimeLineItem {
    final MultiplayerBattleIntroSequence sequence;

    public PartyBarAttachItem2(final MultiplayerBattleIntroSequence introSequence) {
        this.sequence = introSequence;
    }

    @Override
    public void procedure() {
        // Only the player's bar has a listener, so the timeline resumes when that attachment
        // finishes.
        MultiplayerBattleIntroSequence.b(this.sequence).getPlayerPartyCreoHolderSprite().attachPartyBar(MultiplayerBattleIntroSequence.b(this.sequence), MultiplayerBattleIntroSequence.f(this.sequence), new PartyBarListener(this));
        // The opponent's bar is attached with a null listener, so it has no effect on when the
        // timeline resumes.
        MultiplayerBattleIntroSequence.b(this.sequence).getOpponentPartyCreoHolderSprite().attachPartyBar(MultiplayerBattleIntroSequence.b(this.sequence), MultiplayerBattleIntroSequence.g(this.sequence), null);
    }
}
