/*
 * Animates the foe's health bar down by the pending move damage, applying the Respite trait, and
 * lets its listener choose how the timeline continues.
 */
package unnamed;

import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

public class HealthBarUpdateItem extends TimeLineItem {


    /**
     * Set once Respite has saved the foe; the listener reads it to take the faint path.
     */
    boolean respiteTriggered = false;
    final BattlePhase2 battlePhase;


    public HealthBarUpdateItem(BattlePhase2 battlePhase) {
        this.battlePhase = battlePhase;
    }

    @Override
    public void procedure() {
        boolean respiteCheck = true;
        int tempHP = Math.round(BattlePhase2.getFoeCreo(battlePhase).mCurrentHP - BattlePhase2.mMoveDamage);
        ECreo_Traits defenseTraitTriggered = BattlePhase2.getScene(battlePhase).getBattleResult().getDefenseTraitTriggered(BattlePhase2.getFoeCreo(battlePhase).mIsPlayer);
        // Respite applies only if the foe's active trait is RESPITE, the hit would leave zero HP
        // or less, and the battle result reports RESPITE as the triggered defense trait; HP 20 hit
        // for 25 gives -5, which is shown as 1.
        if (!BattlePhase2.getFoeCreo(battlePhase).mTraitActive.equals(ECreo_Traits.RESPITE) || tempHP > 0 || defenseTraitTriggered == null || !defenseTraitTriggered.equals(ECreo_Traits.RESPITE)) {
            respiteCheck = false;
        } else {
            respiteTriggered = true;
        }
        // Respite leaves the creo with one health point
        if (respiteCheck) {
            tempHP = 1;
        }
        BattlePhase2.getFoeInfoPanel(battlePhase).setHealthBarLength(tempHP, BattlePhase2.isFirstAttack(battlePhase), new HealthBarUpdateListener(this));
    }
}
