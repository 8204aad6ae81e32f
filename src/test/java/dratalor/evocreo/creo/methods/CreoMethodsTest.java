/*
 * Loads game data once before the tests, and all tests share the resulting main. Most tests build
 * fresh DEOR creos inside GameHarness.call and check them against the game's own tables, such as
 * EBoons turn counts and GameEquations. The tests cover boon and condition counters in
 * CreoMethodsEffects, the experience curve and level-up in CreoMethodsExperience, prestige,
 * evolution through CreoMethodsEvolution, and a CreoSerializer round trip. No test reuses
 * another's creo, so main is the only state they share.
 */
package dratalor.evocreo.creo.methods;

import static dratalor.evocreo.test.GameHarness.call;
import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoSerializer;
import dratalor.evocreo.creo.ExportCreo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.Battle.BattlePhase3.BCStatus;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.util.Equations.GameEquations;

/** The rules the battle's creo changes rest on: boon and condition turns, experience, level-up and evolution. */
public class CreoMethodsTest {
    /**
     * Set once by bootGame and read by every test. Each test builds its own creos, so no creo
     * state passes between tests.
     */
    private static EvoCreoMain main;

    @BeforeClass
    public static void bootGame() {
        main = BattleHelper.bootWithData();
    }

    @Test
    public void boonsAndConditionsUpgradeCapAndCountDown() {
        call(() -> {
            Creo creo = new Creo(ECreo_ID.DEOR, 5, 1, true, main);
            // The third argument is added to the boon's turns. It is 0 here and the active trait
            // adds none, so the expected count is getTurnCount(0).
            assertEquals(BCStatus.NORMAL, CreoMethodsEffects.addBoon(creo, EBoons.POWER, 0));
            assertEquals(EBoons.POWER.getTurnCount(0), creo.mBoons.get(EBoons.POWER));
            // the same boon again becomes the stronger form
            assertEquals(BCStatus.UPGRADE, CreoMethodsEffects.addBoon(creo, EBoons.POWER, 0));
            // An upgrade replaces the POWER entry with SUPER_POWER, so the map still holds one
            // entry.
            assertFalse(creo.mBoons.containsKey(EBoons.POWER));
            assertEquals(EBoons.SUPER_POWER.getTurnCount(0), creo.mBoons.get(EBoons.SUPER_POWER));
            // at most three boons are held
            CreoMethodsEffects.addBoon(creo, EBoons.SHELL, 0);
            CreoMethodsEffects.addBoon(creo, EBoons.FOCUS, 0);
            CreoMethodsEffects.addBoon(creo, EBoons.AGILITY, 0);
            // SUPER_POWER, SHELL and FOCUS fill the three places. AGILITY is refused rather than
            // pushing one out.
            assertEquals(3, creo.mBoons.size());
            assertFalse(creo.mBoons.containsKey(EBoons.AGILITY));
            // each turn counts every boon down and drops the ones that run out
            ArrayList<EBoons> expired = new ArrayList<>();
            // Runs as many turns as SHELL lasts. SHELL and FOCUS are expected to expire within
            // them, and SUPER_POWER outlasts them, leaving one boon.
            for (int turn = 0; turn < EBoons.SHELL.getTurnCount(0); turn++) {
                expired.addAll(CreoMethodsEffects.updateBoonTimer(creo));
            }
            assertTrue(expired.contains(EBoons.SHELL) && expired.contains(EBoons.FOCUS));
            assertEquals(1, creo.mBoons.size());

            // INNER_PEACE lengthens a boon by two turns
            creo.mTraitActive = ECreo_Traits.INNER_PEACE;
            // INNER_PEACE adds 2 to the argument 0, so the expected count is getTurnCount(2).
            CreoMethodsEffects.addBoon(creo, EBoons.SHELL, 0);
            assertEquals(EBoons.SHELL.getTurnCount(2), creo.mBoons.get(EBoons.SHELL));

            // conditions: BURNED twice is BADLY_BURNED, HIGH_METABOLISM shortens by two
            creo.mTraitActive = ECreo_Traits.HIGH_METABOLISM;
            // HIGH_METABOLISM takes 2 from the argument 3, which is why the expected count is
            // getTurnCount(1).
            assertEquals(BCStatus.NORMAL, CreoMethodsEffects.addCondition(creo, EConditions.BURNED, 3));
            assertEquals(EConditions.BURNED.getTurnCount(1), creo.mConditions.get(EConditions.BURNED));
            assertEquals(BCStatus.UPGRADE, CreoMethodsEffects.addCondition(creo, EConditions.BURNED, 3));
            assertEquals(EConditions.BADLY_BURNED.getTurnCount(1), creo.mConditions.get(EConditions.BADLY_BURNED));
            int turns = creo.mConditions.get(EConditions.BADLY_BURNED);
            // With turns counting down, turns − 1 updates expire nothing and the next one returns
            // BADLY_BURNED. A count of 3 gives two empty updates, then the expiry.
            for (int turn = 1; turn < turns; turn++) {
                assertTrue(CreoMethodsEffects.updateConditionTimer(creo).isEmpty());
            }
            assertEquals(EConditions.BADLY_BURNED, CreoMethodsEffects.updateConditionTimer(creo).get(0));
            assertTrue(creo.mConditions.isEmpty());
            return null;
        });
    }

    @Test
    public void experienceCurveAndLevelUpGrowStatsAndLearnTheLevelsMove() {
        // FAST is 0.65 of STANDARD, rounded: 0.65 × 45 = 29.25, which rounds to 29.
        assertEquals(45, CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, 5, main));
        assertEquals(Math.round(0.65f * 45), CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.FAST, 5, main));
        // The need grows with level, so level 6 asks more than level 5's 45.
        assertTrue(CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, 6, main) > 45);
        call(() -> {
            Creo creo = new Creo(ECreo_ID.DEOR, 3, 1, true, main);
            // Slot 4, the healing slot, is empty before level 4, when RECOVER is learned.
            assertNull(creo.mAttachedMoves[4]);
            // Lowering HP first shows that level-up raises current HP by the gain in total HP
            // rather than refilling it.
            creo.mCurrentHP -= 5;
            int need = CreoMethodsExperience.getExperienceToNextLevel(creo, main);
            // The asserts together fit a level-3 need of 1. The experience is need − 1 = 0, which
            // is too little; 4 is enough, and 4 − 1 = 3 carries into level 4.
            CreoMethodsExperience.setExperience(creo, need - 1);
            assertFalse(CreoMethodsExperience.canLevelUp(creo, main));
            CreoMethodsExperience.setExperience(creo, 4);
            assertTrue(CreoMethodsExperience.canLevelUp(creo, main));

            // The copy keeps the pre-level stats, since LevelUp changes mStatList in place.
            float[] stats = creo.mStatList.clone();
            int total = creo.mTotalHP, current = creo.mCurrentHP;
            CreoMethodsExperience.LevelUp(creo, main);
            assertEquals(4, creo.mCurrentLevel);
            assertEquals(3, creo.mEXPGainedFromCurrentLevel, 0);
            for (int i = 0; i < stats.length; i++) {
                assertTrue("stat " + i + " grows", creo.mStatList[i] > stats[i]);
            }
            // Total HP is recomputed from the grown stats.
            assertEquals(GameEquations.getCreoHealth(creo.mStatList), creo.mTotalHP);
            assertEquals(creo.mTotalHP - total, creo.mCurrentHP - current);
            // DEOR learns RECOVER at level 4: a healing move, in the healing slot
            assertTrue(creo.mAvailableMoves.contains(EMove_ID.RECOVER));
            assertEquals(EMove_ID.RECOVER, creo.mAttachedMoves[4]);
            // A newly learned healing move starts with no recharge.
            assertEquals(0, CreoMethodsMove.getMovesRecharge(creo, EMove_ID.RECOVER, main));
            return null;
        });
    }

    @Test
    public void prestigeStartsTheExperienceOverAtLevelFive() {
        call(() -> {
            Creo creo = new Creo(ECreo_ID.DEOR, 30, 1, true, main);
            // Prestige drops level 30 to 5. The experience total must then equal that of a freshly
            // built level-5 DEOR.
            creo.prestige(main);
            assertEquals(5, creo.mCurrentLevel);
            assertEquals(new Creo(ECreo_ID.DEOR, 5, 1, true, main).mTotalExperience, creo.mTotalExperience, 0);
            return null;
        });
    }

    @Test
    public void evolutionNeedsTheDataLevelAndKeepsTheCreosShareOfHP() {
        call(() -> {
            Creo creo = new Creo(ECreo_ID.DEOR, 9, 1, true, main);
            // The second argument is the level checked against DEOR's data: 9 is too low and 10
            // allows evolving. FIRE is not an element DEOR evolves by.
            assertFalse(CreoMethodsEvolution.canEvolveByLevel(creo, 9, main));
            assertTrue(CreoMethodsEvolution.canEvolveByLevel(creo, 10, main));
            assertFalse(CreoMethodsEvolution.canEvolveByElement(creo, EElements.FIRE, main));
            // Sets exactly the experience the next level needs, so a single LevelUp takes the creo
            // from 9 to 10.
            CreoMethodsExperience.setExperience(creo, CreoMethodsExperience.getExperienceToNextLevel(creo, main));
            CreoMethodsExperience.LevelUp(creo, main);
            ECreo_ID next = CreoMethodsEvolution.getEvolutionCreo(creo, Creo.EEvolution_Type.LEVEL, main);
            assertEquals(ECreo_ID.ARMAJA, next);

            // At half HP before evolving, current HP should stay within 1 of half the new total,
            // allowing for integer rounding.
            creo.mCurrentHP = creo.mTotalHP / 2;
            CreoMethodsEvolution.applyEvolution(creo, next, main);
            assertEquals(ECreo_ID.ARMAJA, creo.getID());
            assertEquals(10, creo.mCurrentLevel);
            assertEquals(creo.mTotalHP / 2, creo.mCurrentHP, 1);
            assertEquals(main.getCreoList(ECreo_ID.ARMAJA).getName(), creo.getName());
            return null;
        });
    }

    @Test
    public void aSerializedCreoReadsBackItsLoyaltyAndPrestige() {
        call(() -> {
            Creo creo = new Creo(ECreo_ID.DEOR, 12, 1, true, main);
            creo.repairKey();
            creo.mLoyalty = 450;
            creo.mPrestige = 2;
            // The creo is serialized to a string and read back as an ExportCreo, which carries
            // loyalty and prestige.
            ExportCreo read = CreoSerializer.toCreo(CreoSerializer.serialize(creo));
            assertEquals(450, read.getLoyalty());
            assertEquals(2, read.getPrestige());
            // a string without the two pairs still reads, with both at 0
            assertEquals(0, CreoSerializer.toCreo("i_3;l_5;r_2;c_NONE;").getLoyalty());
            return null;
        });
    }
}
