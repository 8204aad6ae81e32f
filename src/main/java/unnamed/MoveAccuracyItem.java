/*
 * Decides whether the attacker's move hits by comparing a battle-result roll with the move's
 * accuracy times 500, adjusted by condition, trait and boon modifiers. A hit resumes the timeline.
 * A miss either skips the sequence to its end with a reduced recharge or, on a first attack,
 * schedules MissedAttackTask after a delay.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class MoveAccuracyItem extends TimeLineItem {
    final BattlePhase2 battlePhase;
    /**
     * Seconds to wait before MissedAttackTask runs on the stage, since Actions.delay takes
     * seconds.
     */
    private float delay = 0.5f;

    public MoveAccuracyItem(BattlePhase2 battlePhase2) {
        super();
        battlePhase = battlePhase2;
    }

    public void procedure() {
        Integer accuracyRoll = BattlePhase2.getScene(this.battlePhase).getBattleResult().getMoveAccuracy(BattlePhase2.getUserCreo(this.battlePhase).mIsPlayer);
        // Accuracy 0.9 becomes 450; each modifier below is applied in order and truncated to an
        // int.
        int moveAccuracy = (int) (Moves.getAccuracy(BattlePhase2.getAction(this.battlePhase).getMove(), BattlePhase2.getContext(this.battlePhase)) * 500.0f);
        if (BattlePhase2.getUserCreo(this.battlePhase).mConditions.keySet().contains(EConditions.BLINDED)) {
            // Blinded removes 45%, so 450 becomes 247.
            moveAccuracy = (int) (((float) moveAccuracy) - (((float) moveAccuracy) * 0.45f));
        }
        if (BattlePhase2.getUserCreo(this.battlePhase).mTraitActive.equals(ECreo_Traits.GOGGLES)) {
            // The user's GOGGLES trait adds 5%, truncated.
            moveAccuracy = (int) ((((float) moveAccuracy) * 0.05f) + ((float) moveAccuracy));
        }
        if (BattlePhase2.getUserCreo(this.battlePhase).mBoons.containsKey(EBoons.LOCK_ON)) {
            moveAccuracy += 500;
        }
        if (BattlePhase2.getFoeCreo(this.battlePhase).mTraitActive.equals(ECreo_Traits.SWARM)) {
            // A foe with SWARM removes 10%, truncated.
            moveAccuracy = (int) (((float) moveAccuracy) - (((float) moveAccuracy) * 0.1f));
        }
        // healing moves and missing rolls always hit
        if (accuracyRoll == null || Moves.getSkillType(BattlePhase2.getAction(this.battlePhase).getMove(), BattlePhase2.getContext(this.battlePhase)).equals(EMove_Skill_Type.HEALING)) {
            accuracyRoll = Integer.valueOf(moveAccuracy);
        }
        // A roll at or below the adjusted accuracy counts as a hit.
        if (accuracyRoll.intValue() <= moveAccuracy) {
            // Stat bias is only updated outside multiplayer.
            if (!BattlePhase2.getScene(this.battlePhase).isMultiplayer()) {
                CreoMethodsExperience.setMoveStatBias(BattlePhase2.getUserCreo(this.battlePhase), this.battlePhase.mAttackersMove, BattlePhase2.getContext(this.battlePhase));
            }
            this.battlePhase.mBattlePhaseSequence.unpauseTimeline();
        } else if (!BattlePhase2.isFirstAttack(this.battlePhase)) {
            this.battlePhase.mBattlePhaseSequence.setTimerToLastItem();
            BattlePhase2.mAttackHit = false;
            // The recharge is the miss-variant value from the battle result, halved and floored,
            // so 5 becomes 2.
            BattlePhase2.getUserCreo(this.battlePhase).mMoveRecharge.put(this.battlePhase.mAttackersMove, (int) Math.floor(BattlePhase2.getScene(this.battlePhase).getBattleResult().getMoveRecharge(BattlePhase2.isPlayerTurn(this.battlePhase), true, BattlePhase2.getContext(this.battlePhase)) / 2.0f));
            this.battlePhase.mBattlePhaseSequence.setTimerToEnd();
            this.battlePhase.mBattlePhaseSequence.unpauseTimeline();
        } else {
            // On a first attack nothing unpauses the timeline here; the delayed MissedAttackTask
            // takes over.
            BattlePhase2.getScene(this.battlePhase).mSceneMainStage.addAction(Actions.delay(this.delay, Actions.run(new MissedAttackTask(this))));
        }
    }
}
