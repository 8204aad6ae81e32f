package dratalor.evocreo.cutscene;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.BattleHelper;
import dratalor.evocreo.test.WorldHelper;
import dratalor.evocreo.test.WorldStart;

/**
 * J39: walked in through its door in Silicon Valley, in the Plantae arena the receptionist takes the fee
 * (ARENA_TRIGGER). From a save with no arena flag the battle tile then runs the tiers in order (ARENA_BATTLE1
 * to 3, each from the one before): each brings in its tier's opponent and the battle, and the last tier's win
 * (its termination) the success cutscene: the prize, a victory counted for the arena, its conclusion played
 * and the round reset. The arena's door leads back.
 */
public class ArenaBattleTest {

    @Test
    public void theFeeThenTheTiersInOrderWinThePrize() {
        EvoCreoMain main = WorldStart.newGame("Ash", "May", ECreo_ID.DEOR);
        run(() -> {
            // the starter trained on and evolved
            Creo trained = new Creo(ECreo_ID.ARMAJA, 12, true, main);
            CreoMethodsEffects.setLoyalty(trained, 1000); // a new creo's low loyalty lets it disobey
            main.mSaveManager.PLAYER_CREO_PARTY[0] = trained;
            main.mSaveManager.PLAYER_MONEY = 12;
        });
        // the arena's door in Silicon Valley's north wall, and the arena's own door back
        WorldStart.steps(EDirections.DOWN); // from Golgo's side, where the two creo left stand
        WorldStart.walkTo(4, 10);
        WorldStart.walkTo(4, 12);
        WorldStart.steps(EDirections.UP);
        waitFor("the arena", () -> WorldHelper.world().getTMXMapLoader().getMapIndex() == EMap_ID.PLANTAE_ARENA, 30000);
        WorldHelper.waitForControl();
        assertEquals(new Vector2(5, 1), WorldStart.tile());
        WorldStart.walkTo(3, 3);
        WorldStart.face(EDirections.LEFT);
        WorldStart.pressAction();
        WorldStart.advanceUntil("the fee question", () -> !WorldStart.find(WorldStart.inputRoot(),
                a -> string("YesLabel").equals(WorldStart.text(a)) && WorldStart.settled(a)).isEmpty());
        WorldStart.tapText(string("YesLabel"));
        WorldStart.advanceUntil("the fee paid", WorldStart::hasControl);
        assertEquals(7, (int) call(() -> main.mSaveManager.PLAYER_MONEY));
        assertTrue(call(() -> ECutscene.ARENA_TRIGGER.isTriggered(main)));

        // with no arena flag but the fee, the battle tile runs the tiers in order, each with its
        // opponent; the last one's win brings the success cutscene
        ECutscene[] tiers = {ECutscene.ARENA_BATTLE1, ECutscene.ARENA_BATTLE2, ECutscene.ARENA_BATTLE3};
        ENPC_ID[] opponents = {ENPC_ID.HORATIO, ENPC_ID.DALLAS, ENPC_ID.LEONARDO};
        for (int i = 0; i < tiers.length; i++) {
            ECutscene tier = tiers[i];
            // healed between rounds, as a player can at the EvoCo: the round stays open
            run(() -> main.mSaveManager.PLAYER_CREO_PARTY[0].mCurrentHP = main.mSaveManager.PLAYER_CREO_PARTY[0].mTotalHP);
            WorldStart.walkTo(8, 5);
            WorldStart.walkTo(8, 6);
            WorldStart.pressAction();
            BattleHelper.fightUntil(tier + "'s battle", () -> main.getCurrentScene() == main.mSceneManager.mBattleScene);
            assertEquals(opponents[i], call(() -> main.mSceneManager.mBattleScene.getNPC().getNPC_ID()));
            BattleHelper.fightUntil("the world again", () -> main.getCurrentScene() == main.mSceneManager.mWorldScene);
            WorldStart.advanceUntil(tier + "'s end", () -> WorldStart.hasControl() && (tier.isTriggered(main)
                    || main.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != null));
        }

        assertEquals(1, (int) call(() -> main.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA)));
        assertTrue("the first prize", call(() -> main.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.COLMENA_PASS)));
        assertTrue(call(() -> ECutscene.PLANTAE_ARENA_CONCLUSION.isTriggered(main)));
        assertFalse("the round starts over", call(() -> ECutscene.ARENA_TRIGGER.isTriggered(main)
                || ECutscene.ARENA_BATTLE3.isTriggered(main)));

        WorldStart.walkTo(7, 1); // down past the announcer
        WorldStart.walkTo(5, 1);
        WorldStart.steps(EDirections.DOWN);
        waitFor("Silicon Valley", () -> WorldHelper.world().getTMXMapLoader().getMapIndex() == EMap_ID.SILICON_VALLEY, 30000);
        WorldHelper.waitForControl();
        assertEquals(new Vector2(4, 12), WorldStart.tile());
    }
}
