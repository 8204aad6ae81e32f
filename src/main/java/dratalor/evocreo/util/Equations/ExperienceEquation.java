/*
 * The experience a defeated creo yields, before BattlePhase5 applies the promo doubling and the
 * HIVE halving and shares it among the involved creos still standing.
 */
package dratalor.evocreo.util.Equations;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

import java.util.List;

public class ExperienceEquation {
    /** Factor for a creo beaten in an NPC battle rather than in the wild. */
    public static final float NPC_BATTLE_BONUS = 1.5f;

    /**
     * The species' EXP base (20 to 250 by rarity) times the defeated creo's level over 5, times
     * NPC_BATTLE_BONUS in an NPC battle, scaled by the defeated creo's level over the recipient's,
     * held within 0.5 and 1.5. A common creo at level 10 yields 40 to a level 10 recipient.
     */
    public static int getExpDistribution(List<Creo> involved, Creo defeated, Creo recipient, BattleScene scene, EvoCreoMain context) {
        float exp = defeated.getCreoData(context).getEXPBase() * defeated.mCurrentLevel / 5f;
        if (scene.isNPCBattle()) {
            exp *= NPC_BATTLE_BONUS;
        }
        float levelFactor = defeated.mCurrentLevel / (float) Math.max(1, recipient.mCurrentLevel);
        exp *= Math.max(0.5f, Math.min(1.5f, levelFactor));
        return Math.round(exp);
    }
}
