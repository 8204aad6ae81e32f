package dratalor.evocreo.sprite.World;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldHelper.*;
import static dratalor.evocreo.test.WorldStart.pressAction;
import static dratalor.evocreo.test.WorldStart.tile;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.path.PathModifier;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.test.WorldStart;

/**
 * The overworld after a load (J12-J16): walking, map exits, NPCs, signs, items, the search and
 * healing, each driven through the world's own controls and handlers on the shipped maps.
 */
public class OverworldTest {
    private static EvoCreoMain main;

    @BeforeClass
    public static void load() {
        main = WorldStart.loadSavedGame(ECreo_ID.DEOR);
    }

    /** J12: the d-pad walks the player a tile at a time with its walk cycle, the camera after it, up to a wall. */
    @Test
    public void thePadWalksThePlayerUpToAWall() {
        standAt(EMap_ID.SILICON_VALLEY, 11, 8, EDirections.UP);
        float cameraY = call(() -> EvoCreoMain.mWorldCamera.position.y);
        Thread finger = new Thread(() -> holdPad(EDirections.UP, 3000));
        finger.start();
        waitFor("the walk cycle between two tiles", () -> player().isAnimationRunning() && player().getY() % 20 != 0);
        join(finger);
        waitForControl();

        assertEquals(new Vector2(11, 12), tile()); // the map's top wall is row 13
        assertTrue(call(() -> EvoCreoMain.mWorldCamera.position.y) > cameraY);
        assertFalse(call(() -> player().isAnimationRunning()));
    }

    /** J13: stepping on an exit loads the linked map, places the player at its entry and records the visit. */
    @Test
    public void anExitLeadsToTheLinkedMapsEntry() {
        standAt(EMap_ID.SILICON_VALLEY, 1, 6, EDirections.LEFT);
        assertFalse(call(() -> main.mSaveManager.VISITED_MAPS.contains(EMap_ID.ODLA_CLIFF)));
        holdPad(EDirections.LEFT, 150);
        waitFor("Odla Cliff", () -> world().getTMXMapLoader().getMapIndex() == EMap_ID.ODLA_CLIFF, 30000);
        waitForControl();

        // the entry linked ODLA_EAST is (15, 6), and SPAWN=LEFT walks the player one tile in
        assertEquals(new Vector2(14, 6), tile());
        assertTrue(call(() -> main.mSaveManager.VISITED_MAPS.contains(EMap_ID.ODLA_CLIFF)));
        // facing left, the player shows its right-facing frames mirrored in place over its tile
        assertEquals(EDirections.LEFT, call(() -> player().getDirection()));
        float middle = call(() -> {
            AnimatedImage image = player().getAnimatedImage();
            return image.localToStageCoordinates(new Vector2(image.getWidth() / 2, 0)).x;
        });
        assertEquals(14 * 32 + 16, middle, 1);
    }

    /** J14: the action button makes the NPC face the player and say its words; its present comes once. */
    @Test
    public void anNpcTalksAndGivesItsPresentOnce() {
        standAt(EMap_ID.ODLA_CLIFF, 3, 3, EDirections.UP);
        int vials = items(EItem_ID.SHEFFA_VIAL);
        pressAction();
        WorldStart.waitForActor("Henry's words", a -> String.valueOf(WorldStart.text(a)).contains("Off on a trip? Take this with you."));
        assertEquals(EDirections.DOWN, call(() -> npc(ENPC_ID.HENRY).getDirection()));
        readAll();
        assertEquals(vials + 1, items(EItem_ID.SHEFFA_VIAL));

        pressAction();
        WorldStart.waitForActor("Henry's next words", a -> String.valueOf(WorldStart.text(a)).contains("Mind the tall grass"));
        readAll();
        assertEquals(vials + 1, items(EItem_ID.SHEFFA_VIAL));
    }

    /**
     * J15: a sign is read; a push towards an item stops the player beside it, facing it; the item
     * goes into the bag, frees its tile and is still gone after a save, a load and a new visit.
     */
    @Test
    public void aSignIsReadAndAPickedUpItemStaysGone() {
        standAt(EMap_ID.ODLA_CLIFF, 8, 3, EDirections.UP);
        pressAction();
        WorldStart.waitForActor("the sign", a -> String.valueOf(WorldStart.text(a)).startsWith(string("ODLA_CLIFF_SIGN_ODLA_TOWN")));
        readAll();

        standAt(EMap_ID.ODLA_CLIFF, 11, 3, EDirections.DOWN);
        int drops = items(EItem_ID.SHEFFA_DROP);
        WorldStart.face(EDirections.UP); // the drop lies at (11, 4); the player stays at (11, 3)
        pressAction();
        readAll();
        assertEquals(drops + 1, items(EItem_ID.SHEFFA_DROP));
        WorldStart.steps(EDirections.UP);
        assertEquals(new Vector2(11, 4), tile());

        run(() -> main.mSaveManager.save(ESaveOption.LOCAL, main.mGameElapsedTime));
        run(() -> main.mSaveManager.FullLoad(ESaveOption.LOCAL, null));
        standAt(EMap_ID.SILICON_VALLEY, 1, 6, EDirections.RIGHT);
        standAt(EMap_ID.ODLA_CLIFF, 11, 3, EDirections.UP);
        assertFalse(call(() -> world().getItemMapLoader().getActiveItemTiles().contains(cell(11, 4))));
        assertEquals(drops + 1, items(EItem_ID.SHEFFA_DROP));
    }

    /** J15: with a searching creo in the party, the step that ends the search countdown finds an item. */
    @Test
    public void aSearchingCreoFindsAnItemOnTheWay() throws Exception {
        Creo starter = call(() -> main.mSaveManager.PLAYER_CREO_PARTY[0]);
        run(() -> CreoMethodsExperience.setAbilityActive(starter, ECreo_Abilities.SEARCH));
        standAt(EMap_ID.ODLA_CLIFF, 10, 4, EDirections.UP);
        Field countdown = PlayerWorldSprite.class.getDeclaredField("searchCountdown");
        countdown.setAccessible(true);
        countdown.setInt(player(), 0); // as after the 100 or more steps since the last search
        int before = bagSize();
        holdPad(EDirections.UP, 150);
        WorldStart.waitForActor("the find", a -> String.valueOf(WorldStart.text(a)).startsWith(string("You_found")));
        readAll();
        int after = bagSize();
        assertEquals(before + 1, after);
        run(() -> CreoMethodsExperience.setAbilityActive(starter, ECreo_Abilities.NONE));
    }

    /** J16: a heal spot restores every party creo's HP and clears its conditions. */
    @Test
    public void aHealSpotRestoresTheParty() {
        Creo starter = call(() -> main.mSaveManager.PLAYER_CREO_PARTY[0]);
        Creo second = call(() -> {
            Creo creo = new Creo(ECreo_ID.FUREN, 5, true, main);
            CreoMethodsEffects.addCreo(creo, main); // as a present adds one
            return creo;
        });
        run(() -> {
            starter.mCurrentHP = 1;
            starter.mConditions.put(EConditions.BURNED, 2);
            second.mCurrentHP = 0;
        });
        standAt(EMap_ID.ODLA_CLIFF, 11, 3, EDirections.RIGHT);
        pressAction();
        readAll();
        for (Creo creo : new Creo[]{starter, second}) {
            assertEquals(call(() -> creo.mTotalHP), call(() -> creo.mCurrentHP));
            assertTrue(call(() -> creo.mConditions.isEmpty()));
        }
    }

    /** Walls, exits, NPCs, the map's edge and the kind of ground decide where a walk may go. */
    @Test
    public void theTilesDecideWhereAWalkGoes() {
        standAt(EMap_ID.SILICON_VALLEY, 11, 8, EDirections.DOWN);
        run(() -> {
            AstarPathMap paths = world().getAStarPathMap();
            TMXMapLoader tiles = world().getTMXMapLoader();
            assertTrue(paths.isBlocked(0, 5, null)); // the west wall
            assertFalse(paths.isBlocked(0, 6, null)); // its gap, the exit to ODLA_CLIFF
            assertEquals(EMap_ID.ODLA_CLIFF, tiles.getNextMapIndexFromTile(cell(0, 6)));
            assertTrue(paths.isBlocked(-1, 6, null));
            assertTrue(paths.isBlocked(15, 11, null)); // the shop's clerk stands there
            assertFalse(paths.isBlockedNonInteract(15, 11, null));
            assertEquals(ELocation_Type.WATER, tiles.getLocationType(cell(13, 2)));
            assertTrue(paths.isRiddenGround(13, 2));
            assertEquals(ELocation_Type.CANYON, tiles.getLocationType(cell(1, 1)));
            assertEquals(ELocation_Type.GRASS, tiles.getLocationType(cell(12, 2)));
            assertFalse(paths.isRiddenGround(12, 2));
        });
    }

    /** An NPC on a tile is talked to before the item lying there is picked up. */
    @Test
    public void anNpcComesBeforeTheItemUnderIt() {
        standAt(EMap_ID.ODLA_CLIFF, 11, 3, EDirections.UP);
        NPCWorldSprite henry = call(() -> npc(ENPC_ID.HENRY));
        run(() -> henry.setPosition(11 * 32, 4 * 20)); // on the item, as a walking NPC may stand
        pressAction();
        WorldStart.waitForActor("Henry's words", a -> String.valueOf(WorldStart.text(a)).contains("Off on a trip?")
                || String.valueOf(WorldStart.text(a)).contains("Mind the tall grass"));
        readAll();
        assertTrue(call(() -> world().getItemMapLoader().getActiveItemTiles().contains(cell(11, 4))));
        run(() -> { // Henry back in his place, with his present
            henry.setPosition(3 * 32, 4 * 20);
            main.mSaveManager.NPC_TEXT_STAGE.remove(ENPC_ID.HENRY);
        });
    }

    /** A walk through three points tells its listener once that it finished, at its end. */
    @Test
    public void aWalkThroughThreePointsFinishesOnce() {
        standAt(EMap_ID.SILICON_VALLEY, 11, 8, EDirections.UP);
        AtomicInteger finishes = new AtomicInteger();
        AtomicBoolean done = new AtomicBoolean();
        run(() -> player().getPathHandler().registerLoopPath(new PathModifier.PathArray(3).to(11 * 32, 8 * 20)
                .to(11 * 32, 9 * 20).to(11 * 32, 10 * 20), 0.9f, false, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                finishes.incrementAndGet();
            }

            @Override
            public void onAltProcedure() {
                done.set(true);
            }
        }));
        waitFor("the walk's end", done::get);
        assertEquals(1, finishes.get());
        assertEquals(new Vector2(11, 10), tile());
    }

    /** An NPC above the player walks round it, a tile at a time, to the side asked for: below it. */
    @Test
    public void anNpcWalksRoundThePlayerToTheSideAsked() {
        standAt(EMap_ID.ODLA_CLIFF, 3, 3, EDirections.LEFT);
        NPCWorldSprite henry = call(() -> npc(ENPC_ID.HENRY)); // at (3, 4)
        try {
            run(() -> player().getTrailingSprite().setPosition(4 * 32, 3 * 20)); // out of the way
            assertTrue(call(() -> cutsceneUtil.NPCReposition(henry, player(), EDirections.DOWN, main, null)));
            waitFor("Henry below the player", () -> henry.getX() == 3 * 32 && henry.getY() == 2 * 20, 10000);
        } finally {
            run(() -> {
                henry.clearActions();
                henry.setPosition(3 * 32, 4 * 20);
                henry.stopAnimation(EDirections.DOWN);
            });
        }
    }

    private static int items(EItem_ID item) {
        return call(() -> main.mSaveManager.HEALTH_ITEMS.getOrDefault(item, 0));
    }

    /** The items of the kinds a search finds: health items, links and tomes. */
    private static int bagSize() {
        return call(() -> main.mSaveManager.HEALTH_ITEMS.values().stream().mapToInt(Integer::intValue).sum()
                + main.mSaveManager.CAUGHT_ITEMS.values().stream().mapToInt(Integer::intValue).sum()
                + main.mSaveManager.MOVE_ITEMS.values().stream().mapToInt(Integer::intValue).sum());
    }

    private static NPCWorldSprite npc(ENPC_ID id) {
        for (NPCWorldSprite sprite : world().getNPCMapLoader().getNPCSprites()) {
            if (sprite.getNPC_ID() == id) {
                return sprite;
            }
        }
        throw new AssertionError("no " + id + " on the map");
    }

    private static void join(Thread thread) {
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
