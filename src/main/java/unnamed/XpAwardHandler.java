/*
 * Timeline handler whose finish resumes the phase sequence and deletes the BattlePhase5 battle
 * timeline. For the player outside multiplayer, it also starts the XP award on the player's XP
 * sprite.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase5;

public class XpAwardHandler extends TimeLineHandler {
    final BattlePhase5 phase;
    
    public XpAwardHandler(final BattlePhase5 battlePhase5, final String id, final boolean scheduled, final boolean loop, final EvoCreoMain context) {
        super(id, scheduled, loop, context);
        phase = battlePhase5;
    }
    
    @Override
    public void onFinish() {
    	BattlePhase5.getPhaseSequence(phase).unpauseTimeline();
        phase.mBattlePhaseSequence.deleteTimeline();
        // applyBattleXP receives the target panel creo's level first and the acting sprite creo's
        // level second.
        if (BattlePhase5.isPlayer(phase) && !BattlePhase5.getScene(phase).isMultiplayer()) {
            BattlePhase5.getScene(phase).mPlayerXPSprite.applyBattleXP(BattlePhase5.getTargetPanel(phase).getCreo().mCurrentLevel, BattlePhase5.getActorSprite(phase).getCreo().mCurrentLevel);
        }
    }
}
