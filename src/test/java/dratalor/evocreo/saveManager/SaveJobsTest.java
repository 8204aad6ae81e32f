/*
 * Plays one shared game through a new game, a tablet save, the lab guard's store query, a
 * signed-out sync and two loads, and the a_ to f_ prefixes with name-ascending order make JUnit
 * run them in that sequence. The static main and saved fields carry the game from test to test:
 * inWorld starts a game only when none exists, and saved() replays the save test once when it has
 * not run, so each test can also run alone. slot() leaves the world through the tablet's Main Menu
 * before opening a load slot, and preview() reads a slot button's labels on the game thread.
 */
package dratalor.evocreo.saveManager;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.EPromo_Reward;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.test.WorldStart;

/**
 * J6 new game, J8 save, J5 the in-world store query, J9 sync and J7 load, played in this order on
 * one game (each test plays what it needs of the ones before when run alone).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SaveJobsTest {
    /**
     * The game all tests share; null until a_ or inWorld() starts one, and a_ replaces it with a
     * fresh game.
     */
    private static EvoCreoMain main;
    /**
     * Set by the save test once the local slot is written, so saved() never writes it a second
     * time.
     */
    private static boolean saved;

    private static void inWorld() {
        if (main == null) {
            main = WorldStart.newGame("Ash", "May", ECreo_ID.DEOR);
        }
    }

    /**
     * Runs the save test's body directly when no earlier test has saved; that body sets saved
     * itself.
     */
    private void saved() {
        inWorld();
        if (!saved) {
            b_theTabletsSaveWritesTheSlotThatTheNextStartReads();
        }
    }

    /** The load screen, left through the tablet's Main Menu (which autosaves) when in the world. */
    private LoadButton slot(ESaveOption option) {
        saved();
        // The world scene is left only when it is current; a test that follows another one may
        // already be in the menus.
        if (currentScene() == main.mSceneManager.mWorldScene) {
            WorldStart.toMainMenuFromWorld();
        }
        return WorldStart.toLoadSlot(option);
    }

    /** The texts on the slot's button: its preview. */
    private static List<String> preview(LoadButton button) {
        // The label actors are walked and read inside call(), on the game thread, and the list is
        // handed back to the test thread.
        return call(() -> {
            List<String> texts = new ArrayList<String>();
            for (Actor a : WorldStart.find(button, x -> x instanceof Label)) {
                texts.add(WorldStart.text(a));
            }
            return texts;
        });
    }

    @Test
    public void a_aNewGameRefusesAnEmptyNameAndEndsWithTheChosenStarter() {
        main = WorldStart.startNewGame();
        // OK is pressed before anything is typed, so the empty name is what gets refused.
        WorldStart.pressKeyboardOk();
        // The label only has to begin with the UserNameInvalid string.
        WorldStart.waitForActor("the refusal", a -> a instanceof Label && WorldStart.text(a).startsWith(string("UserNameInvalid")));
        WorldStart.advanceUntil("the keyboard again", WorldStart::onKeyboard);
        WorldStart.type("Ash");
        WorldStart.finishNewGame("May");
        WorldStart.chooseStarter(ECreo_ID.DEOR);

        run(() -> {
            SaveManager save = main.mSaveManager;
            // The names typed as "Ash" and "May" come back upper case.
            assertEquals("ASH", save.PLAYER_NAME);
            assertEquals("MAY", save.SIBLING_NAME);
            assertEquals(ENPC_Type.MALE_PROTAGONIST, save.SINGLEPLAYER_AVATAR);
            assertEquals(ENPC_Type.FEMALE_PROTAGONIST, save.getSibling());
            assertFalse(save.NEW_GAME);
            // containsAll, so other cutscenes may be in the set as well.
            assertTrue(save.CUTSCENE.containsAll(Arrays.asList(ECutscene.INTRO_CUTSCENE, ECutscene.GOLGO_INTRO_P3)));
            assertEquals(EMap_ID.SILICON_VALLEY, main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
            assertEquals(ECreo_ID.DEOR, save.PLAYER_CREO_PARTY[0].getID());
            // The starter is the only creo, so the second party slot stays empty.
            assertNull(save.PLAYER_CREO_PARTY[1]);
        });
    }

    @Test
    public void b_theTabletsSaveWritesTheSlotThatTheNextStartReads() {
        inWorld();
        run(() -> {
            // Values set before the save, so the fresh reader below can tell they came from the
            // slot.
            main.mSaveManager.PLAYER_MONEY = 1234;
            main.mSaveManager.addHealthItems(EItem_ID.SHEFFA_DROP, 3);
        });
        WorldStart.saveFromTablet();
        // Set only after the save has finished, so a failed save lets a later test try again.
        saved = true;

        // the next start: a fresh LocalSaveManager reading the local slot from the disk
        Preferences disk = new HeadlessPreferences(LocalSaveManager.LOCAL, PREFS_DIR);
        // A new LocalSaveManager, built on the game thread, reads the preferences file rather than
        // the running game's state.
        LocalSaveManager next = call(() -> new LocalSaveManager(main));
        assertEquals("ASH", next.getPlayerName(disk));
        assertEquals(EMap_ID.SILICON_VALLEY, next.getMapIndex(disk));
        // The position is kept in pixels: 7 * 32 = 224 and 11 * 20 = 220, which the load test
        // expects back as tile (7, 11).
        assertArrayEquals(new float[]{7 * 32, 11 * 20}, next.getPlayerPostion(disk), 0);
        assertEquals(ECreo_ID.DEOR, next.getPlayerParty(disk)[0].getID());
        assertEquals(1234, next.getPlayerMoney(disk));
        assertEquals(Integer.valueOf(3), next.getHealthItems(disk).get(EItem_ID.SHEFFA_DROP));
    }

    @Test
    public void c_theStoreQueryOpensTheStoreLinkAndUnlocksNothing() {
        saved();
        final List<String> opened = new ArrayList<String>();
        run(() -> {
            final Net net = Gdx.net;
            // Wraps Gdx.net: each openURI call is recorded and answered true without opening
            // anything, and every other method is passed on to the previous Net.
            Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class}, (proxy, method, args) -> {
                if (method.getName().equals("openURI")) {
                    opened.add((String) args[0]);
                    return true;
                }
                return method.invoke(net, args);
            });
        });
        // With the game locked the guard asks about the full game; the finally block below sets
        // the lock back to open.
        GameConstants.UNLOCKED = false;
        try {
            // the guard before the lab door stands on the FULL_GAME tile
            WorldStart.walkTo(7, 8);
            WorldStart.walkTo(16, 8);
            WorldStart.face(EDirections.RIGHT);
            WorldStart.pressAction();
            // Yes to the guard's first question, then No to the second.
            WorldStart.answer("YesLabel");
            WorldStart.answer("NoLabel");
            WorldStart.advanceUntil("the control back", WorldStart::hasControl);

            // Exactly one URI was opened, and it is the facade's store link.
            assertEquals(Arrays.asList(main.mFacade.getEvoCreoLink()), opened);
            assertFalse(GameConstants.UNLOCKED);
            // Neither the flag nor a FULL_GAME promo code shows the game as unlocked.
            assertFalse(call(() -> main.mSaveManager.ENABLED_CODES.containsValue(EPromo_Reward.FULL_GAME)));
        } finally {
            // Restored even when an assertion fails, because the Load screen that later tests open
            // is behind the full-game lock.
            GameConstants.UNLOCKED = true;
        }
    }

    @Test
    public void d_aSlotsSyncButtonShowsSyncErrorWhileSignedOut() {
        // slot() goes through saved(), so the local slot holds a save before its sync button is
        // pressed.
        final LoadButton local = slot(ESaveOption.LOCAL);
        WorldStart.pressWhenFree("the local slot's sync button", a -> a == local.mActionButton);
        WorldStart.waitForActor("the message", a -> a instanceof Label && WorldStart.text(a).startsWith(string("SyncError")));
        // Input returning to the main menu's stage is the sign that the message has been
        // dismissed.
        WorldStart.advanceUntil("the load screen again", () -> Gdx.input.getInputProcessor() == main.mSceneManager.mMainMenuScene.mSceneMainStage);
    }

    @Test
    public void e_loadShowsTheSlotsAndPutsThePlayerBackWhereTheSlotWasSaved() {
        LoadButton local = slot(ESaveOption.LOCAL);
        List<String> localPreview = preview(local);
        // Each preview label is its string key's text followed by the value, so money reads as the
        // LabelMoney text followed by 1234.
        assertTrue(localPreview.toString(), localPreview.containsAll(Arrays.asList(string("LabelName") + "ASH",
                string("LabelMapColon") + "SILICON_VALLEY", string("LabelMoney") + 1234)));
        // The AUTO slot also shows ASH, because leaving the world through the tablet's Main Menu
        // autosaves.
        LoadButton auto = WorldStart.toLoadSlot(ESaveOption.AUTO);
        assertTrue(preview(auto).contains(string("LabelName") + "ASH"));
        // both slots lie on the screen, apart, and each preview's texts start inside its own slot
        run(() -> {
            Rectangle localBox = WorldStart.bounds(local), autoBox = WorldStart.bounds(auto);
            // Both buttons must fit the 240x160 screen and must not overlap each other.
            assertTrue(localBox + " " + autoBox, new Rectangle(0, 0, 240, 160).contains(localBox)
                    && new Rectangle(0, 0, 240, 160).contains(autoBox) && !localBox.overlaps(autoBox));
            for (LoadButton slot : new LoadButton[]{local, auto}) {
                for (Actor text : WorldStart.find(slot, x -> x instanceof Label)) {
                    // The label's local origin converted to stage coordinates: its bottom-left
                    // corner must fall inside its own slot.
                    Vector2 start = text.localToStageCoordinates(new Vector2());
                    assertTrue(WorldStart.text(text) + " at " + start, WorldStart.bounds(slot).contains(start));
                }
            }
        });

        WorldStart.load(ESaveOption.LOCAL);
        run(() -> {
            assertEquals(EMap_ID.SILICON_VALLEY, main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
            // Tile coordinates: the saved 224 and 220 pixels come back as tile (7, 11).
            assertEquals(7, main.mSceneManager.mWorldScene.getPlayerLocation().x, 0);
            assertEquals(11, main.mSceneManager.mWorldScene.getPlayerLocation().y, 0);
            assertEquals(ECreo_ID.DEOR, main.mSceneManager.mWorldScene.getPlayerParty()[0].getID());
            assertEquals(1234, main.mSaveManager.PLAYER_MONEY);
            assertEquals(Integer.valueOf(3), main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP));
        });
    }

    @Test
    public void f_aSlotSavedJustPastTheMapsRightEdgeLoadsThePlayerOntoTheMap() {
        slot(ESaveOption.LOCAL);
        run(() -> {
            // SILICON_VALLEY is 20 tiles wide: x = 20 * 32 is the first tile past its right edge
            main.mSaveManager.PLAYER_POSITION = new float[]{20 * 32, 11 * 20};
            main.mSaveManager.save(ESaveOption.LOCAL, main.mGameElapsedTime);
            // Refreshes the load screen's local button so that the load below uses the slot just
            // written.
            main.mSceneManager.mMainMenuScene.mLoadSprite.updateButton(ESaveOption.LOCAL);
        });
        WorldStart.load(ESaveOption.LOCAL);
        run(() -> {
            assertEquals(EMap_ID.SILICON_VALLEY, main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
            Vector2 at = main.mSceneManager.mWorldScene.getPlayerLocation();
            // Only requires a tile inside the ground layer; it does not pin down which tile the
            // player is moved to.
            assertTrue("the player at " + at, at.x >= 0 && at.x < main.mSceneManager.mWorldScene.getGroundLayer().getWidth()
                    && at.y >= 0 && at.y < main.mSceneManager.mWorldScene.getGroundLayer().getHeight());
        });
    }
}
