/*
 * Ends the multiplayer battle intro. If the facade reports no dropped user, it shows the battle
 * timer and base menu and marks the match as in progress. Otherwise it reports a battle error
 * through MultiplayerMethods. In both cases the intro timeline is deleted afterwards.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.multiplayer.MultiplayerMethods;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;

public class MultiplayerIntroTimelineHandler extends TimeLineHandler {
    final MultiplayerBattleIntroSequence sequence;

    /**
     * Uses the three-argument TimeLineHandler constructor, unlike the Boon and Condition handlers,
     * which pass two booleans.
     */
    public MultiplayerIntroTimelineHandler(final MultiplayerBattleIntroSequence introSequence, final String s, final boolean b2, final EvoCreoMain main) {
        super(s, b2, main);
        this.sequence = introSequence;
    }

    @Override
    public void onFinish() {
        if (!MultiplayerBattleIntroSequence.a(this.sequence).mFacade.getUserDropped()) {
            MultiplayerBattleIntroSequence.b(this.sequence).showTimer();
            MultiplayerBattleIntroSequence.b(this.sequence).showBattleBaseMenu();
            MultiplayerBattleIntroSequence.a(this.sequence).mFacade.setMatchInProgress(true);
        } else {
            MultiplayerMethods.errorEncounteredBattle(false, MultiplayerBattleIntroSequence.a(this.sequence));
        }
        MultiplayerBattleIntroSequence.c(this.sequence).deleteTimeline();
    }
}
