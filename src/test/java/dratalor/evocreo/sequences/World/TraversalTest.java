package dratalor.evocreo.sequences.World;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldHelper.*;
import static dratalor.evocreo.test.WorldStart.pressAction;
import static dratalor.evocreo.test.WorldStart.tile;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;
import dratalor.evocreo.test.WorldMenuHelper;
import dratalor.evocreo.test.WorldStart;
import unnamed.AbilityRideListener;
import unnamed.SceneSpriteMenuButton;

/**
 * J17: the traversal abilities, taken where the ground and the starter's active ability (as its
 * info page sets it) allow them, and refused elsewhere.
 */
public class TraversalTest {
    private static EvoCreoMain main;
    private static Creo starter;

    @BeforeClass
    public static void load() {
        main = WorldStart.loadSavedGame(ECreo_ID.REBAS);
        starter = call(() -> main.mSaveManager.PLAYER_CREO_PARTY[0]);
    }

    /** Water is entered only on a swimming creo, asked for at the shore, and left by the way back. */
    @Test
    public void waterIsCrossedSwimming() {
        ability(ECreo_Abilities.NONE);
        standAt(EMap_ID.SILICON_VALLEY, 12, 2, EDirections.RIGHT); // the pond is columns 13 to 18
        holdPad(EDirections.RIGHT, 600);
        waitForControl();
        assertEquals(new Vector2(12, 2), tile());
        pressAction(); // no creo can swim: nothing is asked
        sleep(500);
        assertTrue(call(WorldStart::hasControl));

        ability(ECreo_Abilities.SWIM);
        pressAction();
        WorldStart.tapText(string("YesLabel"));
        waitForControl();
        assertTrue(call(() -> player().isSwiming()));
        assertEquals(new Vector2(13, 2), tile());
        holdPad(EDirections.RIGHT, 600);
        waitForControl();
        assertTrue(tile().x > 13);

        standAt(EMap_ID.SILICON_VALLEY, 13, 2, EDirections.LEFT);
        holdPad(EDirections.LEFT, 600); // the shore is not walked onto
        waitForControl();
        assertEquals(new Vector2(13, 2), tile());
        pressAction();
        waitFor("the swim to end", () -> !player().isSwiming() && WorldStart.hasControl());
        assertEquals(new Vector2(12, 2), tile());
    }

    /**
     * A tap on the player mounts the riding creo outdoors, and another gets off; the party menu's
     * Fly and Tunnel need a sky or a tunnel over or under the map, which this valley has not.
     */
    @Test
    public void theRideIsTakenWithATapOnThePlayer() {
        standAt(EMap_ID.SILICON_VALLEY, 11, 8, EDirections.DOWN);
        ability(ECreo_Abilities.RIDE);
        tap(rideShortcut());
        waitFor("the ride", () -> player().isRiding() && WorldStart.hasControl(), 30000);
        Vector2 mounted = tile(); // the player jumps onto the creo, which was summoned beside it
        holdPad(EDirections.DOWN, 600);
        waitForControl();
        assertTrue(tile().y < mounted.y);
        assertTrue(call(() -> player().isRiding()));
        tap(rideShortcut());
        waitFor("the ride to end", () -> !player().isRiding() && WorldStart.hasControl(), 30000);

        // the party menu's Fly and Tunnel are refused here
        fromTablet("LabelCreo", main.mSceneManager.mCreoScene);
        for (ECreo_Abilities ability : new ECreo_Abilities[]{ECreo_Abilities.FLY, ECreo_Abilities.TUNNEL}) {
            ability(ability);
            chooseOnStarter(ability == ECreo_Abilities.FLY ? "CreoSceneFlyLabel" : "CreoSceneTunnelLabel");
            WorldStart.waitForActor("the refusal", a -> String.valueOf(WorldStart.text(a)).startsWith(string("GeneralUseError")));
        }
        // back to the tablet, and the tablet closed with its button
        WorldStart.pressWhenFree("back", WorldMenuHelper.drawnWith(main.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button")[0]));
        WorldMenuHelper.waitForScene(main.mSceneManager.mWorldScene);
        WorldStart.pressWhenFree("the tablet's button", WorldMenuHelper.drawnWith(main.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_menue_button")[0]));
        waitForControl();
    }

    /** A teleport pad refuses without a teleporting creo, and with one sends the player beside its twin pad. */
    @Test
    public void aTeleportPadSendsThePlayerToItsTwin() {
        ability(ECreo_Abilities.NONE);
        standAt(EMap_ID.ODLA_CLIFF, 2, 3, EDirections.LEFT); // the pads are (1, 3) and (14, 3)
        pressAction();
        WorldStart.waitForActor("the refusal", a -> String.valueOf(WorldStart.text(a)).startsWith(string("TeleportError")));
        readAll();
        assertEquals(new Vector2(2, 3), tile());

        ability(ECreo_Abilities.TELEPORT);
        pressAction();
        WorldStart.tapText(string("YesLabel"));
        waitFor("the teleport", () -> WorldStart.hasControl() && world().getPlayerLocation().dst(14, 3) == 1, 60000);
        assertEquals(EMap_ID.ODLA_CLIFF, call(() -> world().getTMXMapLoader().getMapIndex()));
    }

    /** The party menu's Fly takes off from the cliff into its sky, and the sky's exit lands the player on the cliff. */
    @Test
    public void aFlyerTakesOffFromTheCliffAndLandsAgain() {
        standAt(EMap_ID.ODLA_CLIFF, 6, 2, EDirections.DOWN);
        ability(ECreo_Abilities.FLY);
        fromTablet("LabelCreo", main.mSceneManager.mCreoScene);
        chooseOnStarter("CreoSceneFlyLabel");
        waitFor("the sky", () -> onMap(EMap_ID.SKY_6) && WorldStart.hasControl(), 60000);
        assertTrue(call(() -> player().isGliding()));
        assertEquals(new Vector2(4, 3), tile()); // beside the sky exit (4, 4)
        WorldStart.steps(EDirections.UP);
        waitFor("the landing", () -> onMap(EMap_ID.ODLA_CLIFF) && !player().isGliding() && settled(), 60000);
        assertEquals(new Vector2(6, 1), tile()); // the cliff's sky exit
    }

    /**
     * The party menu's Tunnel digs down under the city, and the tunnel's exit brings the player up
     * on the cliff, drawn as it stands, where the camera looks.
     */
    @Test
    public void aDiggerTunnelsFromTheCityUpOntoTheCliff() throws Exception {
        standAt(EMap_ID.CARBON_CITY, 5, 4, EDirections.DOWN);
        Vector2 standing = call(() -> new Vector2(player().getAnimatedImage().getX(), player().getAnimatedImage().getY()));
        ability(ECreo_Abilities.TUNNEL);
        fromTablet("LabelCreo", main.mSceneManager.mCreoScene);
        chooseOnStarter("CreoSceneTunnelLabel");
        waitFor("the tunnel", () -> onMap(EMap_ID.TUNNEL_2) && WorldStart.hasControl(), 60000);
        assertEquals(new Vector2(4, 4), tile()); // beside the tunnel exit (4, 5)
        WorldStart.steps(EDirections.UP);
        // the creo is summoned last, after the dig up
        waitFor("the way up", () -> onMap(EMap_ID.ODLA_CLIFF) && player().getTrailingSprite().isVisible() && settled(), 60000);
        assertEquals(new Vector2(4, 1), tile()); // the cliff's tunnel exit
        Field clip = OverWorldSprite.class.getDeclaredField("mClip");
        clip.setAccessible(true);
        assertFalse(clip.getBoolean(player()));
        Vector2 image = call(() -> new Vector2(player().getAnimatedImage().getX(), player().getAnimatedImage().getY()));
        assertTrue(standing + " " + image, image.epsilonEquals(standing, 0.01f)); // the dig's eased steps leave a float's error
        Vector2 drawn = call(() -> player().getAnimatedImage().localToStageCoordinates(new Vector2(16, 20)));
        assertTrue(call(() -> EvoCreoMain.mWorldCamera.frustum.pointInFrustum(drawn.x, drawn.y, 0)));
    }

    /** The valley's canyon is crossed gliding and its lava surfing, each asked for at the edge and left by the way back. */
    @Test
    public void canyonAndLavaAreCrossedOnTheirCreo() {
        for (ECreo_Abilities ability : new ECreo_Abilities[]{ECreo_Abilities.GLIDE, ECreo_Abilities.LAVA_SURF}) {
            boolean glide = ability == ECreo_Abilities.GLIDE;
            EDirections way = glide ? EDirections.LEFT : EDirections.RIGHT; // the canyon is columns 1 to 5, the lava 8 to 10
            Vector2 edge = new Vector2(glide ? 6 : 7, 1);
            ability(ability);
            standAt(EMap_ID.SILICON_VALLEY, (int) edge.x, 1, way);
            pressAction();
            WorldStart.tapText(string("YesLabel"));
            waitForControl();
            assertTrue(call(() -> glide ? player().isGliding() : player().isLavaSurfing()));
            assertEquals(new Vector2(edge.x + (glide ? -1 : 1), 1), tile());
            WorldStart.face(way.opposite());
            pressAction();
            waitFor("the way back", () -> !player().isSpecialTraversing() && WorldStart.hasControl());
            assertEquals(edge, tile());
        }
    }

    /** The Sonic Ward, used from the bag, turns the wild encounters off and, used again, on. */
    @Test
    public void theSonicWardIsSwitchedOnAndOffFromTheBag() {
        run(() -> main.mSaveManager.KEY_ITEMS.put(EItem_ID.SONIC_WARD, 1)); // as the shop hands it over
        fromTablet("LabelBag", main.mSceneManager.mItemScene);
        WorldStart.pressWhenFree("the key items", bagButton("Item Scene Key Button"));
        for (boolean on : new boolean[]{true, false}) {
            WorldStart.pressWhenFree("the ward", a -> a instanceof GroupListItem && WorldMenuHelper.holdsText((Group) a, "SONIC WARD"));
            WorldStart.tapText(string("UseLabel"));
            WorldStart.waitForActor("the ward's word", a -> string(on ? "SonicWardEnabled" : "SonicWardDisabled").equals(WorldStart.text(a)));
            assertEquals(on, call(() -> main.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED));
        }
        WorldStart.pressWhenFree("back", bagButton("Item Scene Cancel Back"));
        WorldMenuHelper.waitForScene(main.mSceneManager.mWorldScene);
        WorldMenuHelper.closeTablet();
    }

    private static Predicate<Actor> bagButton(String region) {
        return WorldMenuHelper.drawnWith(main.mAssetManager.mItemAssets.mTiledTexture.get(region)[0]);
    }

    /** For waitFor's condition, which runs on the render thread. */
    private static boolean onMap(EMap_ID map) {
        return world().getTMXMapLoader().getMapIndex() == map;
    }

    /** The control is back and the creo, shown in full, follows the player again (on the render thread). */
    private static boolean settled() {
        TrailingWorldSprite creo = player().getTrailingSprite();
        return WorldStart.hasControl() && creo.isChasing() && creo.getAnimatedImage().isVisible()
                && creo.getAnimatedImage().getActions().size == 0;
    }

    /** A page of the tablet that shows once the story has given the starter (the party, the bag). */
    private static void fromTablet(String labelKey, MyScene scene) {
        run(() -> {
            if (!main.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE)) {
                main.mSaveManager.CUTSCENE.add(ECutscene.GOLGO_CREO_RECEIVE);
            }
            main.mSceneManager.mWorldOptionScene.updateMenuButtons();
        });
        WorldMenuHelper.openFromTablet(labelKey, scene);
    }

    /** The starter's panel on the party page, then its option with the label. */
    private static void chooseOnStarter(String labelKey) {
        String name = call(() -> starter.getName());
        WorldStart.pressWhenFree(name, a -> a instanceof SceneSpriteMenuButton
                && name.equals(WorldStart.text(((Group) a.getParent()).getChildren().get(4))));
        WorldStart.tapText(string(labelKey));
    }

    private static void ability(ECreo_Abilities ability) {
        run(() -> CreoMethodsExperience.setAbilityActive(starter, ability));
    }

    /** The area over the player that the controls keep there for the ride. */
    private static Actor rideShortcut() {
        return call(() -> WorldStart.find(world().mSceneMainStage.getRoot(),
                a -> a.getListeners().size > 0 && a.getListeners().first() instanceof AbilityRideListener).get(0));
    }
}
