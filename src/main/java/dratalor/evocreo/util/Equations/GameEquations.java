/*
 * The game's formulas besides battle damage (DamageEquation) and battle experience
 * (ExperienceEquation): total HP from the stats, the rank roll, the chance to escape a wild
 * battle, the HP a healing move restores and the prize money for beating an NPC.
 */
package dratalor.evocreo.util.Equations;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.ICreoData;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;

public class GameEquations {
    /** The highest rank a creo can have. */
    public static final int MAX_RANK = 10;
    /** Prize money per level of each creo in the NPC's party, before the difficulty factor. */
    public static final int MONEY_PER_LEVEL = 5;

    /**
     * Total HP from the final stat list: the vitality plus 10, so that an even fight lasts about
     * five to seven hits at every level (damage per hit levels off as the stats grow).
     */
    public static int getCreoHealth(float[] statList) {
        return Math.round(statList[ICreoData.VITALITY] + 10);
    }

    /**
     * Size of the rank roll for a minimum rank: 2 to the power of the ranks still above it, so
     * the rank roll of a rank 1 minimum is drawn below 512.
     */
    public static int getRankInitVal(int minRank) {
        return 1 << Math.max(0, MAX_RANK - minRank);
    }

    /**
     * Ranks added to the minimum rank for a roll below getRankInitVal(minRank): each added rank
     * is half as likely as the one before, so half the rolls add none, a quarter add one, and a
     * roll of 0 reaches rank 10.
     */
    public static int getRank(int roll, int minRank) {
        int steps = Math.max(0, MAX_RANK - minRank);
        int bits = 32 - Integer.numberOfLeadingZeros(Math.max(0, roll));
        return Math.max(0, steps - bits);
    }

    /**
     * Chance in percent that the player escapes the wild creo: 60 at equal speed, moved up to 40
     * by the speed difference and by 2 per level of difference. A trapped player creo cannot
     * escape, which is given as -1.
     */
    public static int getEscapeChance(Creo player, Creo wild) {
        if (player.mEffects.containsKey(EEffects.TRAP) || player.mEffects.containsKey(EEffects.FULL_TRAP)) {
            return -1;
        }
        float playerSpeed = player.getCurrentStats(ICreoData.SPEED, true);
        float wildSpeed = wild.getCurrentStats(ICreoData.SPEED, true);
        float speedShare = playerSpeed + wildSpeed > 0 ? (playerSpeed - wildSpeed) / (playerSpeed + wildSpeed) : 0;
        return Math.round(60 + 40 * speedShare + 2 * (player.mCurrentLevel - wild.mCurrentLevel));
    }

    /**
     * HP a healing move restores: its power taken as a percentage of the user's total HP.
     */
    public static float getHealBaseCalc(EMove_ID move, Creo user, EvoCreoMain context) {
        return user.mTotalHP * Moves.getBaseDamage(move, context) / 100f;
    }

    /**
     * Prize money for beating an NPC: MONEY_PER_LEVEL for every level of every creo in its party,
     * times the difficulty level plus one.
     */
    public static int getMoneyEarned(NPC npc, EvoCreoMain context) {
        int levels = 0;
        for (Creo creo : npc.getParty()) {
            if (creo != null) {
                levels += creo.mCurrentLevel;
            }
        }
        return levels * MONEY_PER_LEVEL * (npc.getDifficultyLevel() + 1);
    }
}
