/*
 * Static helpers for a Creo's experience, levels, stats and learned traits and abilities, in the
 * style of CreoMethodsEffects. The experience a level needs grows with the level and is scaled by
 * the species' level-up speed; the player's own level uses the STANDARD curve. Stats grow level by
 * level from the species' base stats, the creo's random stats and its move stats, scaled by the
 * rank bonus and the grand master bonus; the total HP follows from the grown stats.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoData;
import dratalor.evocreo.creo.ICreoData;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Equations.GameEquations;

import java.util.ArrayList;

public class CreoMethodsExperience
{
    /**
     * Growth of a stat per level from its share of each source: the base stat (the five add up to
     * 100), the random stat (they add up to 500) and the move stat (each starts at 200). An
     * average creo of rank 1 gains 1.2 points per stat and level.
     */
    private static final float BASE_STAT_GROWTH = 0.9f / 20f;
    private static final float RAND_STAT_GROWTH = 0.2f / 100f;
    private static final float MOVE_STAT_GROWTH = 0.1f / 200f;

    /**
     * Experience needed to complete the given level: 20 + 4 × level + level² / 5, times 1 for
     * STANDARD, 0.8 for MEDIUM_FAST and 0.65 for FAST. Level 5 on STANDARD needs 45.
     */
    public static int getExperienceToNextLevel(ECreo_Levlup_Speed speed, int level, EvoCreoMain context){
        float factor;
        switch (speed) {
            case MEDIUM_FAST:
                factor = 0.8f;
                break;
            case FAST:
                factor = 0.65f;
                break;
            default:
                factor = 1f;
                break;
        }
        return Math.round(factor * (20 + 4 * level + level * level / 5f));
    }

    /**
     * Experience the creo needs to complete its current level.
     */
    public static int getExperienceToNextLevel(Creo creo, EvoCreoMain context){
        return getExperienceToNextLevel(creo.getCreoData(context).getLevelUpSpeed(), creo.mCurrentLevel, context);
    }

    /**
     * Adds experience gained in battle to the current level and to the total.
     */
    public static void setExperience(Creo creo, int gain){
        creo.mEXPGainedFromCurrentLevel += gain;
        creo.mTotalExperience += gain;
    }

    public static boolean canLevelUp(Creo creo, EvoCreoMain context){
        return creo.mCurrentLevel < ICreoData.MAX_LEVEL
                && creo.mEXPGainedFromCurrentLevel >= getExperienceToNextLevel(creo, context);
    }

    /**
     * Raises the level by one and carries the surplus experience over. The previous stats and
     * total HP are kept for the level-up display, the stats grow for the new level, the total HP
     * is worked out again and the current HP rises by the same amount. The new level's trait and
     * ability are attached, and its move is learned and attached when its slot is free.
     */
    public static void LevelUp(Creo creo, EvoCreoMain context){
        creo.mEXPGainedFromCurrentLevel = Math.max(0, creo.mEXPGainedFromCurrentLevel - getExperienceToNextLevel(creo, context));
        creo.mCurrentLevel++;

        creo.mPreviousStatList = creo.mStatList.clone();
        creo.mPreviousHP = creo.mTotalHP;
        updateStatsLevelUp(creo, creo.mCurrentLevel, context);
        creo.mTotalHP = GameEquations.getCreoHealth(creo.mStatList);
        CreoMethodsHP.setCurrentHP(creo, creo.mCurrentHP + creo.mTotalHP - creo.mPreviousHP);

        ECreo_Traits trait = creo.getTraitList(context).get(creo.mCurrentLevel);
        if (trait != null && !creo.mAttachedTraits.contains(trait)) {
            creo.mAttachedTraits.add(trait);
        }
        ECreo_Abilities ability = creo.getAbilityList(context).get(creo.mCurrentLevel);
        if (ability != null && !creo.mAttachedAbilities.contains(ability)) {
            creo.mAttachedAbilities.add(ability);
        }
        EMove_ID move = creo.getMovesLevelUp(context).get(creo.mCurrentLevel);
        if (move != null) {
            CreoMethodsMove.addAvailableMove(creo, move, context);
            attachToFreeSlot(creo, move, context);
        }
    }

    /** Elite moves go to slot 0, healing moves to slot 4, normal moves to the first free of 1-3. */
    private static void attachToFreeSlot(Creo creo, EMove_ID move, EvoCreoMain context){
        for (EMove_ID attached : creo.mAttachedMoves) {
            if (move.equals(attached)) {
                return;
            }
        }
        switch (Moves.getSkillType(move, context)) {
            case ELITE:
                if (creo.mAttachedMoves[0] == null) {
                    creo.mAttachedMoves[0] = move;
                }
                break;
            case HEALING:
                if (creo.mAttachedMoves[4] == null) {
                    creo.mAttachedMoves[4] = move;
                }
                break;
            default:
                for (int slot = 1; slot <= 3; slot++) {
                    if (creo.mAttachedMoves[slot] == null) {
                        creo.mAttachedMoves[slot] = move;
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Adds one level's growth to every stat, using the data of the form that applies at that
     * level.
     */
    public static void updateStatsLevelUp(Creo creo, int level, EvoCreoMain context){
        CreoData data = creo.getCreoData(true, level, context);
        int[] baseStats = data.getStatList();
        float bonus = creo.getRankBonus() * creo.getGMBonus();
        for (int i = 0; i < creo.mStatList.length; i++) {
            creo.mStatList[i] += (baseStats[i] * BASE_STAT_GROWTH + creo.mRandStatList[i] * RAND_STAT_GROWTH
                    + creo.mMoveStatList[i] * MOVE_STAT_GROWTH) * bonus;
        }
    }

    public static boolean canLearnMove(Creo creo, EvoCreoMain context){
        return creo.getMovesLevelUp(context).get(creo.mCurrentLevel) != null;
    }

    public static boolean canLearnTrait(Creo creo, EvoCreoMain context){
        return creo.getTraitList(context).get(creo.mCurrentLevel) != null;
    }

    public static boolean canLearnAbility(Creo creo, EvoCreoMain context){
        return creo.getAbilityList(context).get(creo.mCurrentLevel) != null;
    }

    public static void setTraitActive(Creo creo, ECreo_Traits trait){
        creo.mTraitActive = trait;
    }

    public static void setAbilityActive(Creo creo, ECreo_Abilities ability){
        creo.mAbilityActive = ability;
    }

    /**
     * A move that hits trains the stat it uses by one point, up to MAX_MOVE_STAT_BIAS: healing
     * moves train vitality, physical moves physical, elemental moves special and effect moves
     * speed.
     */
    public static void setMoveStatBias(Creo creo, EMove_ID move, EvoCreoMain context){
        int stat;
        switch (Moves.getSkillType(move, context)) {
            case HEALING:
                stat = ICreoData.VITALITY;
                break;
            default:
                switch (Moves.getType(move, context)) {
                    case PHYSICAL:
                        stat = ICreoData.PHYSICAL;
                        break;
                    case ELEMENTAL:
                        stat = ICreoData.SPECIAL;
                        break;
                    default:
                        stat = ICreoData.SPEED;
                        break;
                }
                break;
        }
        if (creo.mMoveStatList[stat] < ICreoData.MAX_MOVE_STAT_BIAS) {
            creo.mMoveStatList[stat]++;
        }
    }

    /**
     * Fix level of player's party creo and storage creo: levels above 100 are brought back to 100.
     */
    public static void fixLevel(Creo[] creos){
        for (Creo creo : creos) {
            if (creo != null) {
                creo.limitLevel();
            }
        }
    }

    public static void fixLevel(ArrayList<Creo> creos){
        for (Creo creo : creos) {
            if (creo != null) {
                creo.limitLevel();
            }
        }
    }
}
