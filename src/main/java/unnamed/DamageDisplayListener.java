/*
 * Runs after the move animation to show damage numbers over the foe sprite, then resumes the
 * battle phase timeline. Single-hit damage moves show the battle result's move damage. Multi-hit
 * moves show one combined figure, but only under the LIMITED optimization setting. Effect-type
 * moves show nothing.
 */
package unnamed;

import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.BattlePhase2;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

class DamageDisplayListener extends OnStatusUpdateListener {

    final AttackAnimationItem owner;

    DamageDisplayListener(AttackAnimationItem attackAnimationItem) {
        owner = attackAnimationItem;
    }

    @Override
    public void onFinish() {
        // Both effect slots are read, so the move's effect array must hold at least two entries;
        // the figure appears only while mDisplayDamage is set.
        if (!Moves.getType(owner.battlePhase.mAttackersMove, BattlePhase2.getContext(owner.battlePhase)).equals(EMove_Type.EFFECT) && !Moves.getEffects(owner.battlePhase.mAttackersMove, BattlePhase2.getContext(owner.battlePhase))[0].equals(EEffects.MULTI_HIT) && !Moves.getEffects(owner.battlePhase.mAttackersMove, BattlePhase2.getContext(owner.battlePhase))[1].equals(EEffects.MULTI_HIT)) {
            if (BattlePhase2.mDisplayDamage) {
                BattlePhase2.getScene(owner.battlePhase).mDamageIndicator.displayDamage(BattlePhase2.getFoeSprite(owner.battlePhase), BattlePhase2.getScene(owner.battlePhase).getBattleResult().getMoveDamage(BattlePhase2.getUserCreo(owner.battlePhase).mIsPlayer), false);
            }
        } else if (!Moves.getType(owner.battlePhase.mAttackersMove, BattlePhase2.getContext(owner.battlePhase)).equals(EMove_Type.EFFECT) && (Moves.getEffects(owner.battlePhase.mAttackersMove, BattlePhase2.getContext(owner.battlePhase))[0].equals(EEffects.MULTI_HIT) || Moves.getEffects(owner.battlePhase.mAttackersMove, BattlePhase2.getContext(owner.battlePhase))[1].equals(EEffects.MULTI_HIT))) {
            if (BattlePhase2.getContext(owner.battlePhase).mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.LIMITED)) {
                // Sums every hit's first value and keeps the last hit's third value, while the
                // middle value stays zero; hits {10,_,a} and {12,_,b} give {22,0,b}.
                float[] damageRates2 = {0.0f, 0.0f, 0.0f};
                for (float[] floats : BattlePhase2.getScene(owner.battlePhase).getBattleResult().getMultiHitDamage(BattlePhase2.isPlayerTurn(owner.battlePhase))) {
                    damageRates2[0] = damageRates2[0] + floats[0];
                    damageRates2[2] = floats[2];
                }
                if (BattlePhase2.mDisplayDamage) {
                    BattlePhase2.getScene(owner.battlePhase).mDamageIndicator.displayDamage(BattlePhase2.getFoeSprite(owner.battlePhase), damageRates2, false);
                }
            }
        }
        // Reached on every path, so the sequence resumes even when no damage was shown.
        owner.battlePhase.mBattlePhaseSequence.unpauseTimeline();
    }
}
