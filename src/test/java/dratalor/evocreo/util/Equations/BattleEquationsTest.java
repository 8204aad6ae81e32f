/*
 * Tests the battle formulas: damage from elements, boons, conditions and critical rolls; escape
 * chance from speed, level and a trap effect; and the experience given after a win. One game is
 * booted for the whole class and shared by every test, each Creo is built through the harness's
 * call, and rolls are pinned with a FixedRandom passed to withRandom so that damage values can be
 * compared exactly.
 */
package dratalor.evocreo.util.Equations;

import static dratalor.evocreo.test.BattleHelper.withRandom;
import static dratalor.evocreo.test.GameHarness.call;
import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.ICreoData;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.test.BattleHelper.FixedRandom;

/** Damage, escape chance and battle experience. */
public class BattleEquationsTest {
    /**
     * Set once by bootGame before any test runs; the tests read their battle scene and data from
     * it.
     */
    private static EvoCreoMain main;

    @BeforeClass
    public static void bootGame() {
        main = BattleHelper.bootWithData();
    }

    /**
     * Builds a Creo of the given kind and level through call, with the other constructor arguments
     * held fixed.
     */
    private static Creo creo(ECreo_ID id, int level) {
        return call(() -> new Creo(id, level, 1, false, main));
    }

    @Test
    public void damageFollowsElementsBoonsConditionsAndCriticalHits() {
        Creo deor = creo(ECreo_ID.DEOR, 10), furen = creo(ECreo_ID.FUREN, 10);
        // Effectivity is zero for a neutral match, above zero for a strong one and below zero for
        // a weak one.
        assertEquals(0, DamageEquation.Effectivity(EMove_ID.SCRATCH, deor, main), 0);
        assertTrue(DamageEquation.Effectivity(EMove_ID.KINDLE, deor, main) > 0);
        assertTrue(DamageEquation.Effectivity(EMove_ID.LEAF_DART, furen, main) < 0);

        FixedRandom random = new FixedRandom(7, 0.5f);
        // All three calls use base power 30 and the same roll source, so any gap between them
        // comes from the element match.
        float plain = withRandom(random, () -> DamageEquation.getDamageBaseCalc(EMove_ID.SCRATCH, 30, deor, furen, main));
        float strong = withRandom(random, () -> DamageEquation.getDamageBaseCalc(EMove_ID.KINDLE, 30, furen, deor, main));
        float weak = withRandom(random, () -> DamageEquation.getDamageBaseCalc(EMove_ID.LEAF_DART, 30, deor, furen, main));
        assertTrue(plain >= 1 && weak < strong);

        // POWER on the attacker and SHELL on the defender cancel out; a burn weakens the attacker
        deor.mBoons.put(EBoons.POWER, 2);
        float powered = withRandom(random, () -> DamageEquation.getDamageBaseCalc(EMove_ID.SCRATCH, 30, deor, furen, main));
        furen.mBoons.put(EBoons.SHELL, 2);
        float cancelled = withRandom(random, () -> DamageEquation.getDamageBaseCalc(EMove_ID.SCRATCH, 30, deor, furen, main));
        // Boons are cleared before the burn is added, so that the burned value differs from plain
        // only by the condition.
        deor.mBoons.clear();
        furen.mBoons.clear();
        deor.mConditions.put(EConditions.BADLY_BURNED, 2);
        float burned = withRandom(random, () -> DamageEquation.getDamageBaseCalc(EMove_ID.SCRATCH, 30, deor, furen, main));
        deor.mConditions.clear();
        assertTrue(powered > plain && burned < plain);
        assertEquals(plain, cancelled, 0);

        // RAMPAGE's HIGH_CRITICAL: a low roll is a critical hit of 1.5 times plus 1, a high roll none
        float[] critical = withRandom(new FixedRandom(0, 0f), () -> DamageEquation.getDamageCalc(EMove_ID.RAMPAGE, deor, furen, main));
        // The expected base uses power 80, so a base of 10 gives round(10 x 1.5 + 1) = 16.
        float base = withRandom(new FixedRandom(0, 0f), () -> DamageEquation.getDamageBaseCalc(EMove_ID.RAMPAGE, 80, deor, furen, main));
        assertEquals(1, critical[1], 0);
        assertEquals(Math.round(base * 1.5f + 1), critical[0], 0);
        // Rolls of 99 and 0.99 miss the critical, and slot 2 then matches Effectivity against the
        // defender.
        float[] normal = withRandom(new FixedRandom(99, 0.99f), () -> DamageEquation.getDamageCalc(EMove_ID.RAMPAGE, deor, furen, main));
        assertEquals(0, normal[1], 0);
        assertEquals(DamageEquation.Effectivity(EMove_ID.RAMPAGE, furen, main), normal[2], 0);
    }

    @Test
    public void escapeChanceFollowsSpeedAndLevelAndATrapForbidsIt() {
        Creo player = creo(ECreo_ID.DEOR, 10), wild = creo(ECreo_ID.RAVIAN, 10);
        player.mStatList[ICreoData.SPEED] = 20;
        wild.mStatList[ICreoData.SPEED] = 20;
        // At equal speed and level the chance is 60.
        assertEquals(60, GameEquations.getEscapeChance(player, wild));
        player.mStatList[ICreoData.SPEED] = 60;
        int faster = GameEquations.getEscapeChance(player, wild);
        player.mCurrentLevel = 15;
        // Raising the player's level from 10 to 15 adds exactly 10 to the chance.
        assertTrue(faster > 60 && GameEquations.getEscapeChance(player, wild) == faster + 10);
        player.mEffects.put(EEffects.TRAP, 2);
        // A TRAP effect turns the chance into -1.
        assertEquals(-1, GameEquations.getEscapeChance(player, wild));
    }

    @Test
    public void experienceGrowsWithTheFoesLevelAndTrainerBattles() {
        Creo foe = creo(ECreo_ID.DEOR, 10), even = creo(ECreo_ID.FUREN, 10), high = creo(ECreo_ID.FUREN, 40);
        BattleScene scene = main.mSceneManager.mBattleScene;
        // The battle scene is shared, so each case sets its battle type before computing
        // experience.
        int wild = call(() -> {
            scene.setBattleType(BattleScene.EBattleType.WILD);
            return ExperienceEquation.getExpDistribution(Collections.singletonList(even), foe, even, scene, main);
        });
        // UNCOMMON's EXP base is 50: 50 x 10 / 5
        assertEquals(100, wild);
        int trainer = call(() -> {
            scene.setBattleType(BattleScene.EBattleType.NPC);
            return ExperienceEquation.getExpDistribution(Collections.singletonList(even), foe, even, scene, main);
        });
        // A trainer battle gives 1.5 times the wild amount: 150 against 100.
        assertEquals(150, trainer);
        int outLevelled = call(() -> {
            scene.setBattleType(BattleScene.EBattleType.WILD);
            return ExperienceEquation.getExpDistribution(Collections.singletonList(high), foe, high, scene, main);
        });
        // A receiver at level 40 facing a level 10 foe gets 50, half the amount at even levels.
        assertEquals(50, outLevelled);
    }
}
