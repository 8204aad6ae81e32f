/*
 * Computes battle damage for a move from one Creo to another. getDamageCalc builds on
 * getDamageBaseCalc, which turns stats, levels, rank, boons, conditions and Effectivity into a
 * randomized base number; getDamageCalc then applies trait scaling and the critical and one-hit-KO
 * rolls. Effectivity rates the element and class match-up and is used both inside the base value
 * and in the returned result. Every call draws from the shared EvoCreoMain.mRandom, so results
 * vary between calls.
 */
package dratalor.evocreo.util.Equations;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;

public class DamageEquation {

    /**
     * Returns three values: the rounded damage, 1 or 0 for a critical hit, and the Effectivity
     * score.
     */
    public static float[] getDamageCalc(EMove_ID move, Creo attacker, Creo defender, EvoCreoMain context) {
        float damage = getDamageBaseCalc(move, Moves.getBaseDamage(move, context), attacker, defender, context);

        float critChance = 0;
        int hit = 0;
        float effectivity = Effectivity(move, defender, context);

        // ATTUNE adds 10% when the move shares either of the attacker's elements; HARMONIZE
        // instead cuts 10% when it shares either of the defender's elements.
        if (attacker.mTraitActive.equals(ECreo_Traits.ATTUNE) && (attacker.getElement(context)[0].equals(Moves.getElement(move, context)) || attacker.getElement(context)[1].equals(Moves.getElement(move, context)))) {
            damage *= 1.1f;
        } else if (attacker.mTraitActive.equals(ECreo_Traits.HARMONIZE) && (defender.getElement(context)[0].equals(Moves.getElement(move, context)) || defender.getElement(context)[1].equals(Moves.getElement(move, context)))) {
            damage *= 0.9f;
        }

        // One roll in 0..100 serves every effect of the move; a 0.25 inflict chance passes on 26
        // of the 101 outcomes.
        int rand = EvoCreoMain.mRandom.nextInt(1 + 100);
        for (int i = 0; i < Moves.getEffects(move, context).length; i++) {
            switch (Moves.getEffects(move, context)[i]) {
                case HIGH_CRITICAL:
                    if (rand <= Moves.getEffectInflictChance(move, context)[i] * 100)
                        critChance +=0.4f;
                    break;
                case ONE_HIT_KO:
                    if (rand <= Moves.getEffectInflictChance(move, context)[i] * 100)
                        hit = 1;
                    break;
            }
        }

        // Boons count by presence only, whatever their remaining turns, and they stack additively.
        for (EBoons boon : attacker.mBoons.keySet()) {
            switch (boon) {
                case FOCUS:
                    critChance += 0.4f;
                    break;
                case DEEP_FOCUS:
                    critChance += 0.8f;
                    break;
            }
        }

        // A level lead raises the chance and a deficit lowers it: being 30 levels above the
        // defender adds 0.2.
        critChance += (float) (attacker.mCurrentLevel - defender.mCurrentLevel) / 150f;

        // With critChance 0 the threshold is 10, a 10% chance, or 20% with BULLSEYE for a player
        // outside multiplayer; a successful one-hit KO never crits.
        boolean isCritical = EvoCreoMain.mRandom.nextInt(100) < critChance * 100 +
                (context.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BULLSEYE) && attacker.mIsPlayer && !context.mSceneManager.mBattleScene.isMultiplayer() ? 2 : 1)
                        * 10 && hit == 0;

        if (isCritical) {
            // For example, 20 becomes 31.
            damage = damage * 1.5f + 1;
        }
        // A successful one-hit KO replaces the damage with the defender's total HP plus 10.
        return new float[]{Math.round(hit != 0 ? defender.mTotalHP + 10 : damage), isCritical ? 1 : 0, effectivity};
    }

    /**
     * Power is passed in rather than looked up, and move may be null; in that case Effectivity
     * stays 0 and special attack and defense are used.
     */
    public static float getDamageBaseCalc(EMove_ID move, float power, Creo attacker, Creo defender, EvoCreoMain context){
        float effectivity = 0;

        float attack;
        float defense;
        float attackMod = 0;
        float defenseMod = 0;

        if (move != null) effectivity = Effectivity(move, defender, context);

        for (EBoons boon : attacker.mBoons.keySet()) {
            switch (boon) {
                case POWER:
                    attackMod += 0.30f;
                    break;
                case SUPER_POWER:
                    attackMod += 0.65f;
                    break;
            }
        }

        for (EBoons boon : defender.mBoons.keySet()) {
            switch (boon) {
                case SHELL:
                    defenseMod += 0.30f;
                    break;
                case HARDENED_SHELL:
                    defenseMod += 0.75f;
                    break;
            }
        }

        // A VULNERABLE defender raises the attacker's modifier by the same amount as POWER.
        for (EConditions condition : defender.mConditions.keySet()) {
            switch (condition) {
                case VULNERABLE:
                    attackMod += 0.3f;
                    break;
            }
        }

        // Most attacker conditions lower attackMod; CONFUSED raises it by 0.2.
        for (EConditions condition : attacker.mConditions.keySet()) {
            switch (condition) {
                case BURNED:
                    attackMod -= 0.10f;
                    break;
                case BADLY_BURNED:
                    attackMod -= 0.25f;
                    break;
                case CONFUSED:
                    attackMod += 0.20f;
                    break;
                case PARALYZED:
                    attackMod -= 0.10f;
                    break;
                case BLEEDING:
                    attackMod -= 0.05f;
                    break;
                case BADLY_BLEEDING:
                    attackMod -= 0.20f;
                    break;
            }
        }


        float meleeAttack = attacker.getCurrentStats(1, true);
        float specialAttack = attacker.getCurrentStats(2, true);
        // Each defensive stat gets 30 added before the division, so a stat of 0 becomes 30.
        float meleeDefense = defender.getCurrentStats(1, true) + 30;
        float specialDefense = defender.getCurrentStats(2, true) + 30;
        float baseDefense = defender.getCurrentStats(3, true) + 30;

        attack = (move != null && Moves.getType(move, context).equals(EMove_Type.PHYSICAL)) ? meleeAttack : specialAttack;
        defense = (move != null && Moves.getType(move, context).equals(EMove_Type.PHYSICAL)) ? meleeDefense : specialDefense;

        // Example: attack 60, defense 60, base defense 120, power 30 and level 50 give (1 + 0.5) /
        // 2 × 10 × 1.5 = 11.25.
        float damageCalc = ((attack / defense +attack / baseDefense) / 2 * ((power/3) * (1 + (float) attacker.mCurrentLevel / 100)));
        float levelDiff = ((float) defender.mCurrentLevel /(float) attacker.mCurrentLevel);
        // This is the square root of the defender's level over the attacker's: a defender at 25
        // against an attacker at 100 gives 0.5.
        levelDiff = (float) Math.pow(levelDiff, 0.5f);
        // The rank only counts from level 35 on (integer division below that level yields 0).
        float rankDamage = attacker.getRank() * (attacker.mCurrentLevel >= 35 ? 1 : attacker.mCurrentLevel / 35) + attacker.mCurrentLevel * 0.05f;
        float relativeDamage = (damageCalc * levelDiff);
        // Effectivity stays within -1..2, so this multiplier ranges from 0.5 to 2.
        float misc = (0.5f * effectivity + 1);
        // nextInt(15) yields 0..14, so this factor runs from 0.86 to 1.00.
        float base = (86 + (EvoCreoMain.mRandom.nextInt(15))) / 100f;
        // Boon and condition modifiers add up before scaling: POWER against SHELL cancel out to
        // 1.0.
        damageCalc = (rankDamage + relativeDamage + 1) * misc * (base * (1 + attackMod - defenseMod));

        // A non-positive result, such as when the modifiers sum to -1 or less, becomes 1 before
        // the jitter.
        if (damageCalc <= 0){
            damageCalc = 1;
        }

        // The jitter spans about 20% of the value: at 50, randomDamage is 11 and adds -5.5 to
        // +4.5; the final result is rounded and at least 1.
        int randomDamage = 1 + (int) ( 0.2f * damageCalc);
        damageCalc += EvoCreoMain.mRandom.nextInt(randomDamage) - 0.5f * randomDamage;
        return Math.max(Math.round(damageCalc), 1);
    }

    /**
     * Scores the move against the defender: each element-to-element comparison counts five times
     * and the class comparisons count once, then the sum is clamped to -1..2.
     */
    public static float Effectivity(EMove_ID move, Creo defender, EvoCreoMain context){
        float effectivity;

        effectivity = Moves.getElement(move, context).compareTypes(defender.getElement(context)[0]) * 5;
        effectivity += Moves.getElement(move, context).compareTypes(defender.getElement(context)[1]) * 5;
        effectivity += Moves.getElement(move, context).compareClass(defender.getCreoClass(context));
        effectivity += Moves.getMoveClass(move, context).compareType(defender.getElement(context)[0]);
        effectivity += Moves.getMoveClass(move, context).compareType(defender.getElement(context)[1]);

        if (effectivity > 2) {
            effectivity = 2;
        } else if (effectivity < -1) {
            effectivity = -1;
        }

        // NORMAL moves always score 0, regardless of the clamped sum.
        return Moves.getElement(move, context).equals(EElements.NORMAL) ? 0 : effectivity;
    }
}
