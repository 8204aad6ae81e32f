/*
 * Checks SaveManager's slot rules directly, without playing through the game, on one booted game
 * that the whole class shares. start() waits until the title screen reports that the game data has
 * loaded before any test runs. saveAGame() clears the save data and writes a known game to the
 * LOCAL slot. Each test then reads that game back in a different way: through FullLoad, through
 * partialLoad, through the AUTO slot, or after damaging some of its keys. Any step that touches
 * game state runs inside run(...) on the game thread.
 */
package dratalor.evocreo.saveManager;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.Preferences;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

/** The rules under J7/J8: what a slot keeps, what its preview reads, and empty or damaged slots. */
public class SaveManagerTest {
    private static EvoCreoMain main;
    private static SaveManager save;

    @BeforeClass
    public static void start() {
        main = boot();
        // Allows up to 60 seconds for the title screen to finish loading the game data.
        waitFor("the game data", () -> main.mSceneManager.getTitleScreen() != null
                && main.mSceneManager.getTitleScreen().mLoadFinished, 60000);
        save = main.mSaveManager;
    }

    /** A game on ODLA_CLIFF with a hurt DEOR in the party, a FUREN in storage and a bag, saved to LOCAL. */
    private static Creo saveAGame() {
        // Clears the data first, so nothing left over from an earlier test ends up in the slot.
        save.resetData();
        Creo deor = new Creo(ECreo_ID.DEOR, 12, true, main);
        // Half HP, so a load that restored the creo to full HP would fail the HP check.
        deor.mCurrentHP = deor.mTotalHP / 2;
        save.PLAYER_CREO_PARTY[0] = deor;
        save.PLAYER_CREO_STORAGE.add(new Creo(ECreo_ID.FUREN, 3, true, main));
        save.addItem(EItem_ID.SHEFFA_DROP);
        // One SHEFFA_DROP from addItem plus two from addHealthItems, so the loaded count is 3.
        save.addHealthItems(EItem_ID.SHEFFA_DROP, 2);
        save.addItem(EItem_ID.LINK);
        save.addItem(EItem_ID.FIRE_GEMMA);
        save.PLAYER_DATA.ARENA_VICTORY.put(EMap_ID.PLANTAE_ARENA, 2);
        save.PLAYER_DATA.setQuestComplete(EHint.CREO_GOLGO);
        save.PLAYER_MONEY = 1234;
        save.PLAYER_NAME = "ASH";
        save.MAP_INDEX = EMap_ID.ODLA_CLIFF;
        save.PLAYER_POSITION = new float[]{96, 60};
        save.SINGLEPLAYER_AVATAR = ENPC_Type.FEMALE_PROTAGONIST;
        save.NEW_GAME = false;
        save.save(ESaveOption.LOCAL, main.mGameElapsedTime);
        return deor;
    }

    @Test
    public void aCreoThePlayerDataAndTheBagComeBackFromASavedSlot() {
        run(() -> {
            Creo deor = saveAGame();
            // Clears the data again, so every value checked below can only have come from the slot
            // on disk.
            save.resetData();
            save.FullLoad(ESaveOption.LOCAL, null);

            Creo loaded = save.PLAYER_CREO_PARTY[0];
            // The loaded creo is a new object, yet it keeps the same key and moves as the saved
            // one.
            assertNotSame(deor, loaded);
            assertEquals(ECreo_ID.DEOR, loaded.getID());
            assertEquals(12, loaded.mCurrentLevel);
            assertEquals(deor.mTotalHP / 2, loaded.mCurrentHP);
            assertEquals(deor.getKey(), loaded.getKey());
            assertArrayEquals(deor.mAttachedMoves, loaded.mAttachedMoves);
            assertEquals(ECreo_ID.FUREN, save.PLAYER_CREO_STORAGE.get(0).getID());
            assertEquals(Integer.valueOf(3), save.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP));
            assertEquals(Integer.valueOf(1), save.CAUGHT_ITEMS.get(EItem_ID.LINK));
            assertEquals(Integer.valueOf(1), save.GENERAL_ITEMS.get(EItem_ID.FIRE_GEMMA));
            assertEquals(Integer.valueOf(2), save.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA));
            assertTrue(save.PLAYER_DATA.isQuestComplete(EHint.CREO_GOLGO));
            assertEquals(1234, save.PLAYER_MONEY);
            assertEquals(EMap_ID.ODLA_CLIFF, save.MAP_INDEX);
            assertArrayEquals(new float[]{96, 60}, save.PLAYER_POSITION, 0);
            assertEquals(ENPC_Type.FEMALE_PROTAGONIST, save.SINGLEPLAYER_AVATAR);
            assertFalse(save.NEW_GAME);
        });
    }

    @Test
    public void theSlotPreviewReadsOnlyWhatTheLoadScreenShowsAndAnEmptySlotIsANewGame() {
        run(() -> {
            saveAGame();
            // The preview load fills the name, map, money and party but leaves the bag empty.
            save.partialLoad(ESaveOption.LOCAL, null);
            assertFalse(save.NEW_GAME);
            assertEquals("ASH", save.PLAYER_NAME);
            assertEquals(EMap_ID.ODLA_CLIFF, save.getMapIndex());
            assertEquals(1234, save.PLAYER_MONEY);
            assertEquals(ECreo_ID.DEOR, save.PLAYER_CREO_PARTY[0].getID());
            assertTrue("the bag is not read for the preview", save.HEALTH_ITEMS.isEmpty());

            // Deleting the AUTO slot leaves it empty, so its preview reads as a new game with map
            // NONE and five empty party slots.
            save.mLocalSave.deleteSave(ESaveOption.AUTO);
            save.partialLoad(ESaveOption.AUTO, null);
            assertTrue(save.NEW_GAME);
            assertEquals(EMap_ID.NONE, save.getMapIndex());
            assertEquals(Arrays.asList(new Creo[5]), Arrays.asList(save.PLAYER_CREO_PARTY));
        });
    }

    @Test
    public void aLoadFromTheAutoSlotSavesBackToTheLocalSlot() {
        run(() -> {
            saveAGame();
            // AutoSave copies the game with 1234 money into AUTO before the load from that slot.
            save.AutoSave(main.mGameElapsedTime);
            save.FullLoad(ESaveOption.AUTO, null);
            save.PLAYER_MONEY = 99;
            // A save with no slot option writes to the local slot, so LOCAL holds 99 while AUTO
            // still holds 1234.
            save.save(main.mGameElapsedTime);
            assertEquals(99, save.mLocalSave.getPlayerMoney(save.mLocalSave.getLocalPreferences()));
            assertEquals(1234, save.mLocalSave.getPlayerMoney(save.mLocalSave.getAutoSave()));
        });
    }

    @Test
    public void aSlotWithAnUnreadableStorageAndAvatarLoadsWithTheirDefaults() {
        run(() -> {
            saveAGame();
            Preferences local = save.mLocalSave.getLocalPreferences();
            // Overwrites two keys with text that cannot be parsed, and the flush stores them
            // before the load reads them back.
            local.putString("PlayerStorage", "not a save");
            local.putString("SinglePlayerAvatar", "not a save");
            local.flush();
            save.FullLoad(ESaveOption.LOCAL, null);
            assertTrue(save.PLAYER_CREO_STORAGE.isEmpty());
            // The damaged keys fall back to an empty storage and the male avatar, while the
            // undamaged fields load as saved.
            assertEquals(ENPC_Type.MALE_PROTAGONIST, save.SINGLEPLAYER_AVATAR);
            assertEquals(ECreo_ID.DEOR, save.PLAYER_CREO_PARTY[0].getID());
            assertEquals("ASH", save.PLAYER_NAME);
        });
    }

    @Test
    public void aMultiplayerSaveThatFailsTellsItsListener() {
        // signed out on this machine, the facade reports the saved game as failed
        AtomicBoolean failed = new AtomicBoolean();
        run(() -> save.multiplayerSave(new OnStatusUpdateListener() {
            @Override
            public void onFailure() {
                failed.set(true);
            }
        }));
        waitFor("the failure", failed::get);
    }
}
