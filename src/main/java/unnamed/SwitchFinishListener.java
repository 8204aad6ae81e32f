/*
 * Completion callback for a forced switch started by MoveEffectItem. For the fromOpponent side or
 * in an NPC or multiplayer battle, it jumps to the next break point, resumes and deletes the
 * timeline. A player switch in a wild battle ends that battle instead.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

class SwitchFinishListener extends OnStatusUpdateListener {
    final MoveEffectItem owner;
    private final boolean fromOpponent;

    SwitchFinishListener(MoveEffectItem moveEffectItem, boolean playerSprite) {
        this.owner = moveEffectItem;
        this.fromOpponent = playerSprite;
    }

    @Override
    public void onFinish() {
        // fromOpponent is stored from the playerSprite argument, and any one of the three
        // conditions is enough.
        if (this.fromOpponent || BattlePhase3.getScene(owner.battlePhase).isNPCBattle() || BattlePhase3.getScene(owner.battlePhase).isMultiplayer()) {
            BattlePhase3.getPhaseSequence(owner.battlePhase).setTimerToNextBreakPoint();
            BattlePhase3.getPhaseSequence(owner.battlePhase).unpauseTimeline();
            //Delete this timeline
            owner.battlePhase.mBattlePhaseSequence.deleteTimeline();
        }else{
            BattlePhase3.getScene(owner.battlePhase).finishWildBattle();
        }
    }
}
