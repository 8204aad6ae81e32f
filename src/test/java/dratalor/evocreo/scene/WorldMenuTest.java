/*
 * Takes one started game through the screens that the world tablet opens, pressing the scenes' own
 * buttons and reading the saved state and the laid-out actors after each step. All tests share the
 * static main built once in startInTheWorld, so their order matters: NAME_ASCENDING sorts capitals
 * before lower case, so j24BagHeals runs before the j24b tests, j28Map before j28b, j30Tutorial
 * before j30b, and j31, which leaves for the main menu, runs last. Every test but j31 opens from
 * the world and returns to it, and later tests rely on what earlier ones changed, such as the
 * party order that j25 swaps. The private predicates find actors by class, text or drawn region
 * for the press and wait helpers.
 */
package dratalor.evocreo.scene;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldMenuHelper.*;
import static org.junit.Assert.*;

import java.util.function.Predicate;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimTextureRegionDrawable;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.TMXMap;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.ETutorial;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;
import dratalor.evocreo.sprite.Map.MapEntity;
import dratalor.evocreo.sprite.PlayerInfo.PlayerInfoSceneItem;
import dratalor.evocreo.test.WorldStart;
import dratalor.evocreo.util.Strings.WordUtil;
import dratalor.evocreo.util.TMXMap.TMXUtil;
import unnamed.AbilityInfoLeftButton;
import unnamed.KeyboardOpenButton;
import unnamed.MapBackButton;
import unnamed.SceneSpriteMenuButton;

/**
 * J24-J31: from the world, the tablet opens each job of the world menu through the scenes' own
 * buttons, and each returns to the world (the last one to the main menu). One game for the class:
 * a new game with DEOR from Golgo's farm; the story so far is then taken to the point where the
 * whole tablet is open (the cutscenes that unlock its buttons, as their cutscenes do it).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldMenuTest {

    /**
     * Shared by every test in the class: set once in startInTheWorld and never replaced, so each
     * test's changes to the save carry over to the tests that follow.
     */
    private static EvoCreoMain main;

    @BeforeClass
    public static void startInTheWorld() {
        // DEOR is the starter whose name the party, bag and creopedia tests look up.
        main = WorldStart.newGame("Ash", "May", ECreo_ID.DEOR);
        run(() -> {
            // Adding these cutscenes to the save marks them seen; this is how the game itself
            // unlocks the tablet's buttons.
            for (ECutscene unlock : new ECutscene[]{ECutscene.GOLGO_CREO_RECEIVE, ECutscene.DR_ILM_INTRO, ECutscene.DR_FINITY_INTRO, ECutscene.MAESTRO_INTRO}) {
                main.mSaveManager.CUTSCENE.add(unlock);
            }
            // Has to follow the additions above, or the tablet keeps the buttons it had before the
            // cutscenes were recorded.
            main.mSceneManager.mWorldOptionScene.updateMenuButtons();
            // A second creo at level 6 lets j25 switch two cards, check the "6" label, and lets
            // the bag tests pick a creo other than DEOR.
            main.mSaveManager.PLAYER_CREO_PARTY[1] = new Creo(ECreo_ID.FUREN, 6, true, main);
        });
    }

    /** The party sprite's button of the creo with the name. */
    private static Predicate<Actor> creo(String name) {
        // The name is searched in the parent because the card holding the button also holds the
        // name label, not the button itself.
        return a -> a instanceof SceneSpriteMenuButton && holdsText(a.getParent(), name);
    }

    private static Predicate<Actor> row(String text) {
        // The instanceof test runs first, so the cast to Group is reached only for list items.
        return a -> a instanceof GroupListItem && holdsText((Group) a, text);
    }

    /**
     * Depth-first search for a text that begins with the prefix; used where the message goes on
     * with text the test does not build, as with Cannot_switch and TeleportLocationError2.
     */
    private static boolean startsAText(Group group, String start) {
        for (int i = 0; i < group.getChildren().size; i++) {
            Actor child = group.getChildren().get(i);
            // String.valueOf keeps startsWith from failing on an actor with no text; the search
            // recurses only into children that are groups.
            if (String.valueOf(WorldStart.text(child)).startsWith(start) || child instanceof Group && startsAText((Group) child, start)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(String text) {
        // Searches only the root that currently takes input, so a scene left behind on another
        // stage cannot match.
        return holdsText(WorldStart.inputRoot(), text);
    }

    /** The general back button that several scenes share. */
    private static Predicate<Actor> back() {
        // Index 0 picks the first region of the tiled texture, the one the button is drawn with
        // while not pressed.
        return drawnWith(main.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button")[0]);
    }

    private static Predicate<Actor> bigBack() {
        return drawnWith(main.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big")[0]);
    }

    /** A button or list row drawn with the icon. */
    private static Predicate<Actor> icon(TextureRegion region) {
        // Move and ability icons appear both as plain drawn buttons and as the image of a list
        // row, so either match is accepted; the row's drawable is taken to be a
        // TextureRegionDrawable.
        return drawnWith(region).or(a -> a instanceof GroupListItem && ((GroupListItem) a).mImage != null
                && sameRegion(((TextureRegionDrawable) ((GroupListItem) a).mImage.getDrawable()).getRegion(), region));
    }

    /** A button of the bag: its tabs and its back button. */
    private static Predicate<Actor> tab(String region) {
        // The bag's tabs and its back button come from the item assets, not the general ones, so
        // back() cannot find them.
        return drawnWith(main.mAssetManager.mItemAssets.mTiledTexture.get(region)[0]);
    }

    @Test
    public void j24BagHealsACreoWithAHealthItem() {
        // Three drops and a wounded DEOR at 3 HP make the count and the healing visible.
        run(() -> {
            main.mSaveManager.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 3);
            main.mSaveManager.PLAYER_CREO_PARTY[0].mCurrentHP = 3;
        });
        openFromTablet("LabelBag", main.mSceneManager.mItemScene);
        // The bag row shows the stored count as "x3" before anything is used.
        assertTrue(call(() -> shows("x3")));
        WorldStart.pressWhenFree("the drop", row("SHEFFA DROP"));
        assertTrue(call(() -> shows(string("SHEFFA_DROP"))));
        WorldStart.tapText(string("UseLabel"));
        waitForScene(main.mSceneManager.mCreoScene);
        WorldStart.pressWhenFree("DEOR", creo("DEOR"));
        WorldStart.tapText(string("UseLabel"));
        // The game is stepped until the scene switches back, then waitForScene waits for the bag
        // to be ready for input.
        WorldStart.advanceUntil("the bag again", () -> game.getCurrentScene() == main.mSceneManager.mItemScene);
        waitForScene(main.mSceneManager.mItemScene);

        Creo deor = main.mSaveManager.PLAYER_CREO_PARTY[0];
        // A drop heals 20, capped at the total: with a total of 30 DEOR ends at 23, with a total
        // of 18 it ends at 18.
        assertEquals(Math.min(deor.mTotalHP, 3 + 20), (int) call(() -> deor.mCurrentHP));
        assertEquals(2, (int) call(() -> main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP)));
        // The row's label follows the count after use, not only the save.
        assertTrue(call(() -> shows("x2")));
        WorldStart.pressWhenFree("back", tab("Item Scene Cancel Back"));
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j25PartyShowsLevelsAndSwitchesTheOrder() {
        // A third creo in slot 2 makes the screen show three cards, the case the layout checks
        // below are written for.
        run(() -> main.mSaveManager.PLAYER_CREO_PARTY[2] = new Creo(ECreo_ID.RAVIAN, 4, true, main));
        openFromTablet("LabelCreo", main.mSceneManager.mCreoScene);
        // Exactly two of the party's menu buttons belong to DEOR and FUREN, and both levels, 5 and
        // 6, are shown somewhere.
        assertTrue(call(() -> WorldStart.find(WorldStart.inputRoot(), creo("DEOR").or(creo("FUREN"))).size() == 2
                && shows("5") && shows("6")));
        // each card with its picture, name, level and bars lies on the 240x160 screen, no two cards overlap
        assertEquals("", call(() -> {
            // Offenders are collected as text so that a failure names every misplaced part; an
            // empty string means the layout passed.
            StringBuilder off = new StringBuilder();
            java.util.List<Actor> cards = WorldStart.find(WorldStart.inputRoot(), a -> a instanceof CreoSceneSprite);
            for (Actor card : cards) {
                for (Actor part : WorldStart.find((Group) card, a -> true)) {
                    Rectangle b = WorldStart.bounds(part);
                    // The screen is 240 by 160, so any part reaching past an edge is reported.
                    if (b.x < 0 || b.y < 0 || b.x + b.width > 240 || b.y + b.height > 160) {
                        off.append(part).append(b).append(' ');
                    }
                }
                // Cards are compared pairwise, so one overlapping pair is reported twice, once
                // from each side.
                for (Actor other : cards) {
                    if (other != card && WorldStart.bounds(card).overlaps(WorldStart.bounds(other))) {
                        off.append(WorldStart.bounds(card)).append(" covers ").append(WorldStart.bounds(other)).append(' ');
                    }
                }
            }
            return off.toString();
        }));
        WorldStart.pressWhenFree("DEOR", creo("DEOR"));
        WorldStart.tapText(string("CreoSceneSwitchLabel"));
        assertTrue(call(() -> shows(string("CreoSceneSwitch") + "DEOR" + string("CreoSceneWith"))));
        WorldStart.pressWhenFree("FUREN", creo("FUREN"));
        assertTrue(call(() -> shows(string("CreoSceneSwitched") + "DEOR" + string("with") + "FUREN!")));
        // with three creos the message lies whole in its text box, under no card and not under the back button
        assertEquals("", call(() -> {
            // The message is found by the start of its text, because the rest of it names the
            // creos.
            Label message = (Label) WorldStart.find(WorldStart.inputRoot(), a -> String.valueOf(WorldStart.text(a)).startsWith(string("CreoSceneSwitched"))).get(0);
            // The bounds keep their position but take the label's own width and height, so the
            // rectangle covers the text itself.
            Rectangle text = WorldStart.bounds(message).setSize(message.getWidth(), message.getHeight());
            // The label's grandparent is taken as the text box the message must stay inside.
            String off = WorldStart.bounds(message.getParent().getParent()).contains(text) ? "" : text + " outside its box ";
            // Both the back button and every creo card must stay clear of the message.
            for (Actor b : WorldStart.find(WorldStart.inputRoot(), back().or(a -> a instanceof CreoSceneSprite))) {
                off += WorldStart.bounds(b).overlaps(text) ? WorldStart.bounds(b) + " covers " + text + " " : "";
            }
            return off;
        }));

        // The switch swapped slots 0 and 1, so FUREN now leads the party; later tests depend on
        // this order.
        assertEquals(ECreo_ID.FUREN, call(() -> main.mSaveManager.PLAYER_CREO_PARTY[0].getID()));
        assertEquals(ECreo_ID.DEOR, call(() -> main.mSaveManager.PLAYER_CREO_PARTY[1].getID()));
        // a creo whose active ability acts in the world offers it (J17's Ride)
        run(() -> main.mSaveManager.PLAYER_CREO_PARTY[0].mAbilityActive = ECreo_Abilities.RIDE);
        WorldStart.pressWhenFree("FUREN", creo("FUREN"));
        WorldStart.waitForActor("Ride", a -> a instanceof TextButton && string("CreoSceneRideLabel").equals(WorldStart.text(a)));
        // Only the active ability's action is offered, so a creo set to Ride shows no Fly button.
        assertFalse(call(() -> shows(string("CreoSceneFlyLabel"))));
        WorldStart.tapText(string("CancelLabel"));
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j26CreoInfoRenamesAndSwapsAMoveAndATrait() {
        // DEOR is looked up in slot 0 or 1 because j25 may have moved it to the second slot.
        final Creo deor = call(() -> {
            Creo c = main.mSaveManager.PLAYER_CREO_PARTY[main.mSaveManager.PLAYER_CREO_PARTY[0].getID() == ECreo_ID.DEOR ? 0 : 1];
            // BITE gives the moves page a learned move to swap in, STURDY gives the traits page a
            // row, and 500 loyalty is the value the loyalty bar check expects.
            CreoMethodsMove.addAvailableMove(c, EMove_ID.BITE, main);
            c.mAttachedTraits.add(ECreo_Traits.STURDY);
            c.mLoyalty = 500;
            return c;
        });
        openFromTablet("LabelCreo", main.mSceneManager.mCreoScene);
        WorldStart.pressWhenFree("DEOR", creo("DEOR"));
        WorldStart.tapText(string("CreoSceneInfoLabel"));
        waitForScene(main.mSceneManager.mCreoInfoScene);
        // every part of the info page lies on the 240x160 screen, and no picture lies on the text of its XP line
        assertEquals("", call(() -> {
            StringBuilder off = new StringBuilder();
            // Only the info page item is checked, not the scene's other actors.
            Group page = (Group) WorldStart.find(WorldStart.inputRoot(), a -> a instanceof CreoInfoSceneItem).get(0);
            Label xp = (Label) WorldStart.find(page, a -> String.valueOf(WorldStart.text(a)).startsWith("XP: ")).get(0);
            Rectangle line = WorldStart.bounds(xp);
            // The XP line is cut down to the label's preferred height, centred, with one pixel off
            // each edge: a label 20 high with a preferred height of 10 gives a band from y+6 that
            // is 8 high.
            line.set(line.x, line.y + (line.height - xp.getPrefHeight()) / 2 + 1, line.width, xp.getPrefHeight() - 2);
            for (Actor part : WorldStart.find(page, a -> true)) {
                Rectangle b = WorldStart.bounds(part);
                // Images as wide as the screen, the backgrounds, may lie under the XP text; any
                // narrower picture on it is reported.
                if (b.x < 0 || b.y < 0 || b.x + b.width > 240 || b.y + b.height > 160 || part instanceof Image && b.width < 240 && b.overlaps(line)) {
                    off.append(part).append(b).append(' ');
                }
            }
            return off.toString();
        }));
        // a loyalty of 500 shows half the loyalty bar
        assertEquals(0.5f, call(() -> WorldStart.find(WorldStart.inputRoot(), a -> a instanceof AnimatedImage
                && sameRegion(((AnimTextureRegionDrawable) ((AnimatedImage) a).getDrawable()).getRegion(),
                        main.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Loyalty bar")[0])).get(0).getScaleX()), 0.001f);

        // an empty name is refused and the keyboard stays; a typed one is asked about and taken
        WorldStart.tapText("DEOR");
        // Tapping the shown name opens the keyboard scene to rename the creo.
        waitForScene(main.mSceneManager.mKeyboardScene);
        // Pressing OK with nothing typed must be refused, and the creo keeps its name.
        WorldStart.pressWhenFree("OK", a -> a instanceof KeyboardOpenButton);
        waitFor("the refusal", () -> holdsText(main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot(), string("CreoNameInvalid")));
        assertEquals("DEOR", deor.getName());
        // The next typing needs the keyboard's stage to take input again once the refusal has
        // closed, not just the keyboard scene to be current.
        WorldStart.advanceUntil("the refusal to close", () -> game.getCurrentScene() == main.mSceneManager.mKeyboardScene
                && Gdx.input.getInputProcessor() == main.mSceneManager.mKeyboardScene.mSceneMainStage);
        // A name the player types is asked about and then taken, and the info scene returns.
        WorldStart.type("rex");
        waitForScene(main.mSceneManager.mCreoInfoScene);
        assertEquals("rex", deor.getName());

        // the moves page: SCRATCH's slot takes BITE, a learned move of the same kind
        swipe(180, 150, 20, 150);
        // A move is swapped in three presses, in this order: the slot to replace, then the learned
        // move, then the switch button.
        WorldStart.pressWhenFree("SCRATCH's slot", icon(EMove_ID.SCRATCH.getIconTextureRegion(main)));
        WorldStart.pressWhenFree("BITE", icon(EMove_ID.BITE.getIconTextureRegion(main)));
        WorldStart.pressWhenFree("switch", drawnWith(main.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Switch Button")[0]));
        assertTrue(call(() -> java.util.Arrays.asList(deor.mAttachedMoves).contains(EMove_ID.BITE)
                && !java.util.Arrays.asList(deor.mAttachedMoves).contains(EMove_ID.SCRATCH)));

        // an elite slot refuses a normal move
        waitFor("the switch message to go", () -> main.mSceneManager.mCreoInfoScene.mSceneMainStage.getRoot().getTouchable() != Touchable.disabled);
        WorldStart.pressWhenFree("RAMPAGE's slot", icon(EMove_ID.RAMPAGE.getIconTextureRegion(main)));
        WorldStart.pressWhenFree("SCRATCH", icon(EMove_ID.SCRATCH.getIconTextureRegion(main)));
        WorldStart.pressWhenFree("switch", drawnWith(main.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info Switch Button")[0]));
        // The refusal leaves RAMPAGE in its slot.
        assertTrue(call(() -> startsAText(WorldStart.inputRoot(), string("Cannot_switch"))
                && java.util.Arrays.asList(deor.mAttachedMoves).contains(EMove_ID.RAMPAGE)));

        // the traits page
        swipe(180, 150, 20, 150);
        // Pressing a trait's row makes it the active trait straight away.
        WorldStart.pressWhenFree("STURDY", row(ECreo_Traits.STURDY.getName()));
        assertEquals(ECreo_Traits.STURDY, call(() -> deor.mTraitActive));

        // Two swipes the other way return from the traits page to the first page, where the back
        // button is pressed.
        swipe(20, 150, 180, 150);
        swipe(20, 150, 180, 150);
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mCreoScene);
        // Back from the info scene lands in the party scene, so a second back is needed to reach
        // the world.
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j27CreopediaCountsAndShowsACaughtCreo() {
        // ARCUS is marked as encountered only, so the seen count should exceed the caught count by
        // exactly one.
        run(() -> main.mSaveManager.CREO_ENCOUNTERED.add(ECreo_ID.ARCUS));
        openFromTablet("LabelCreopedia", main.mSceneManager.mCreoPediaScene);
        // Counting through HashSets counts each species once, even if a list holds it twice.
        int caught = call(() -> new java.util.HashSet<>(main.mSaveManager.CREO_CAUGHT).size());
        int seen = call(() -> {
            java.util.HashSet<ECreo_ID> all = new java.util.HashSet<>(main.mSaveManager.CREO_CAUGHT);
            all.addAll(main.mSaveManager.CREO_ENCOUNTERED);
            return all.size();
        });
        assertTrue(call(() -> main.mSaveManager.CREO_CAUGHT.contains(ECreo_ID.FUREN)));
        // This holds only while ARCUS is neither caught nor already seen before this test.
        assertEquals(caught + 1, seen);
        // Each count is the label added right after its title label.
        assertEquals(Integer.toString(caught), call(() -> followingText(string("LabelCaught"))));
        assertEquals(Integer.toString(seen), call(() -> followingText(string("LabelSeen"))));

        // the first row, a creo never seen: "----" and its number in the row; its page opens and closes again
        assertRowShows(WorldStart.last(row("1").and(row("----"))), null, "1", "----");
        // The matching row is a species never seen, shown with its number and "----", whose page
        // reads UNKNOWN.
        WorldStart.pressWhenFree("the first row", row("1").and(row("----")));
        waitForScene(main.mSceneManager.mCreoPediaInfoScene);
        assertTrue(call(() -> shows("UNKNOWN")));
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mCreoPediaScene);
        // every other entry's page is built and taken down as a tap and back do (its battle sheet, data and text)
        CreoPediaInfoScene info = main.mSceneManager.mCreoPediaInfoScene;
        // Every species needs its battle sprite sheet file, but only the included ones have their
        // page built and taken down, with no tap, in one step on the game's side.
        for (ECreo_ID id : ECreo_ID.values()) {
            assertTrue(id + "'s battle sheet", call(() -> Gdx.files.internal("SpriteSheets/CreoBattle/" + id + ".txt").exists()));
            if (id.isIncluded()) {
                run(() -> {
                    info.setCreo(id);
                    info.create();
                    info.delete();
                });
            }
        }

        // down the list to DEOR, then its page: stats, not UNKNOWN
        for (int i = 0; i < 60 && WorldStart.last(row("Deor").and(a -> a.localToStageCoordinates(new Vector2()).y > 10)) == null; i++) {
            swipe(68, 20, 68, 120);
        }
        // A caught species' row shows the caught icon, its creopedia number and its name.
        assertRowShows(WorldStart.last(row("Deor")), main.mAssetManager.mCreoPediaAssets.mTexture.get("creopedia_captured_icon_caught"),
                Integer.toString(ECreo_ID.DEOR.getWikiIDNumber()), "Deor");
        WorldStart.pressWhenFree("DEOR's row", row("Deor"));
        waitForScene(main.mSceneManager.mCreoPediaInfoScene);
        // The page of a caught creo shows its data and no UNKNOWN.
        assertTrue(call(() -> shows("DEOR") && !shows("UNKNOWN")));
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mCreoPediaScene);
        // The creopedia leaves by the big back button, not by the one its info page uses.
        WorldStart.pressWhenFree("back", bigBack());
        waitForScene(main.mSceneManager.mWorldScene);
    }

    /** The row holds the labels with the texts (and the icon) whole within its height and the list's clipped width. */
    private static void assertRowShows(Actor row, TextureRegion icon, String... texts) {
        // Each expected text is removed from this list once it is found, so a text expected twice
        // needs two labels.
        java.util.List<String> wanted = new java.util.ArrayList<>(java.util.Arrays.asList(texts));
        // With no icon asked for, the icon part counts as done from the start.
        boolean iconShown = icon == null;
        Rectangle list = call(() -> WorldStart.bounds(main.mSceneManager.mCreoPediaScene.mCreoScrollList.scroll)), box = call(() -> WorldStart.bounds(row));
        // The visible area takes its width from the list's scroll pane, which clips, and its
        // height from the row.
        Rectangle shown = new Rectangle(list.x, box.y, list.width, box.height);
        for (Actor part : call(() -> ((Group) row).getChildren().toArray())) {
            // The row's own mImage is skipped, so only a separate image with the icon's region
            // counts.
            boolean isIcon = icon != null && part instanceof Image && part != ((GroupListItem) row).mImage
                    && sameRegion(((TextureRegionDrawable) ((Image) part).getDrawable()).getRegion(), icon);
            if (isIcon || wanted.remove(WorldStart.text(part))) {
                Rectangle at = call(() -> WorldStart.bounds(part));
                // A label is measured at no less than its preferred width, so text running past
                // the label's bounds is caught.
                at.width = Math.max(at.width, part instanceof Label ? ((Label) part).getPrefWidth() : 0);
                assertTrue(WorldStart.text(part) + " at " + at + " outside " + shown, shown.contains(at));
                iconShown |= isIcon;
            }
        }
        // Fails if any text was not found or the icon was asked for but not found.
        assertTrue(wanted + " missing, icon shown " + iconShown, wanted.isEmpty() && iconShown);
    }

    /** The text of the label added right after the one with the text (the counts under their titles). */
    private static String followingText(String title) {
        // Relies on the current scene's root listing each count right after its title; returns
        // null when the title is missing or is the last child.
        Group root = game.getCurrentScene().mSceneMainStage.getRoot();
        for (int i = 0; i < root.getChildren().size - 1; i++) {
            if (title.equals(WorldStart.text(root.getChildren().get(i)))) {
                return WorldStart.text(root.getChildren().get(i + 1));
            }
        }
        return null;
    }

    @Test
    public void j28MapShowsWhereThePlayerIsAndNamesATappedPlace() {
        openFromTablet("LabelMap", main.mSceneManager.mMapScene);
        // SILICON_VALLEY is the world map's cell (4, 3), 15 x 10 pixels a cell
        Actor marker = WorldStart.last(a -> a instanceof AnimatedImage && a.getParent() instanceof TMXMap && !a.isTouchable());
        assertEquals(3, (int) marker.getY() / 10);
        // The marker's centre is measured: an x of 62 with width 8 at scale 1 gives 66, and 66 /
        // 15 = 4.
        assertEquals(4, (int) (marker.getX() + marker.getWidth() * marker.getScaleX() / 2) / 15);
        // Touches the middle of cell (3, 3), at (52, 35), which must name ODLA_CLIFF.
        touchAt(3 * 15 + 7, 3 * 10 + 5);
        assertTrue(call(() -> shows(WordUtil.IDMap("ODLA_CLIFF"))));
        WorldStart.pressWhenFree("back", a -> a instanceof MapBackButton);
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j29PlayerInfoUnlocksAnAbilityWithItsPoints() {
        // Level 7 shows 6 points here, while j29b shows 7 after a reset with nothing unlocked.
        run(() -> main.mSaveManager.SINGLEPLAYER_LEVEL = 7);
        openFromTablet("LabelPlayerBio", main.mSceneManager.mPlayerInfoScene);
        assertTrue(call(() -> shows("Ash") && shows(string("LabelMoney") + main.mSaveManager.PLAYER_MONEY)
                && shows(string("LabelLocation") + WordUtil.IDMap(main.mSaveManager.MAP_INDEX.truncate()))
                && shows(string("LabelPoints") + 6)));
        // Scrolling 60 pixels brings BUSINESSMAN's icon into reach.
        toAbilityTree(60);
        WorldStart.pressWhenFree("BUSINESSMAN", icon(ESingleplayerAbility.BUSINESSMAN.getIconTextureRegion(main)));
        WorldStart.tapText(string("LabelUnlock"));
        assertTrue(call(() -> main.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.BUSINESSMAN)));
        WorldStart.pressWhenFree("the info page", a -> a instanceof AbilityInfoLeftButton);
        // The points drop from 6 to 1, so the unlock spent 5, and the page counts two abilities
        // unlocked.
        waitFor("the points", () -> shows(string("LabelPoints") + 1) && shows(string("LabelUnlocked") + 2));
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mWorldScene);
    }

    /** The info page's ability panel opens the tree, which is then scrolled down by the distance. */
    private static void toAbilityTree(int scroll) {
        // The ability panel is an exact Group, not a subclass, directly inside the player info
        // item, with a listener on it.
        WorldStart.pressWhenFree("the ability panel", a -> a.getClass() == Group.class && a.getParent() instanceof PlayerInfoSceneItem
                && a.getListeners().size > 0);
        // The menu has finished sliding and lies left of the screen, so the tree is in view.
        waitFor("the ability tree", () -> main.mSceneManager.mPlayerInfoScene.mPlayerInfoMenu.getActions().size == 0
                && main.mSceneManager.mPlayerInfoScene.mPlayerInfoMenu.getX() < 0);
        // The drag starts and ends at the same x and moves only up by the given distance.
        swipe(120, 60, 120, 60 + scroll);
    }

    @Test
    public void j30TutorialPagesAndTheHintForTheStory() {
        openFromTablet("LabelTutorial", main.mSceneManager.mTutorialScene);
        WorldStart.tapText(ETutorial.BATTLE.getName(main));
        MenuStructure pages = main.mSceneManager.mTutorialScene.getMenu();
        // The page menu must have stopped moving before its current page is read.
        waitFor("the first page", () -> pages.getActions().size == 0);
        int page = call(pages::getCurrentItemID);
        // A touch at the screen's centre turns to the next page.
        touchAt(120, 80);
        waitFor("the next page", () -> pages.getActions().size == 0 && pages.getCurrentItemID() == page + 1);
        // past the last page the topics come back, with their back button
        Actor topicsBack = WorldStart.last(bigBack());
        // At most 20 more pages are turned, until the topics' back button comes on screen from the
        // left.
        for (int i = 0; i < 20 && call(() -> topicsBack.localToStageCoordinates(new Vector2()).x < 0); i++) {
            touchAt(120, 80);
            waitFor("the page to settle", () -> pages.getActions().size == 0);
        }
        WorldStart.pressWhenFree("back", bigBack());
        waitForScene(main.mSceneManager.mWorldScene);

        // The hint is worked out before the tablet opens, to compare with the message it shows.
        EHint hint = call(() -> EHint.getNextHintID(main));
        openTablet();
        Predicate<Actor> hintButton = drawnWith(main.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_button")[0]);
        // The hint button's parent is the tablet group whose layout is checked.
        Group tablet = WorldStart.<Actor>last(hintButton).getParent();
        // The tablet slides in with actions; the layout is only checked once it stops.
        waitFor("the tablet to stop", () -> !tablet.hasActions());
        // the hint button lies on the screen and covers none of the tablet's other buttons and labels
        WorldStart.assertLaidOut(tablet);
        WorldStart.pressWhenFree("the hint button", hintButton);
        waitFor("the hint", () -> holdsText(main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot(), string("HINT_" + hint)));
        // Showing the hint also marks that hint's quest as complete.
        assertTrue(call(() -> main.mSaveManager.PLAYER_DATA.isQuestComplete(hint)));
        // The game is stepped until the player can move again, so the next test starts from the
        // world.
        WorldStart.advanceUntil("the control", WorldStart::hasControl);
    }

    @Test
    public void j30bTutorialTopicsLieApartOnTheScreen() {
        openFromTablet("LabelTutorial", main.mSceneManager.mTutorialScene);
        // Checks the topic list that the tutorial scene builds, without opening any topic.
        WorldStart.assertLaidOut(TutorialScene.getTutorialMenu(main.mSceneManager.mTutorialScene));
        WorldStart.pressWhenFree("back", bigBack());
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j31BackToTheMainMenuAutosaves() {
        // Clearing the autosave first means the name read back can only come from the save made on
        // leaving.
        Preferences autoSave = Gdx.app.getPreferences("com.dratalor.evocreo.autoSave");
        run(() -> autoSave.clear());
        openTablet();
        WorldStart.pressWhenFree("Main Menu", labelled("LabelMainmenu"));
        waitFor("the question", () -> holdsText(main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot(), string("ReturnToMenuMessage")));
        WorldStart.tapText(string("YesLabel"));
        waitForScene(main.mSceneManager.mMainMenuScene);
        // Compared in capitals, so the stored name may be in any case.
        assertEquals("ASH", call(() -> autoSave.getString("PlayerName")).toUpperCase());
    }

    // ---------------------------------------------------------------------------------------------
    // The rules the jobs rest on (run between the jobs, each from the world back to it)

    @Test
    public void j24bBagRefusesWhatItCannotUseHere() {
        run(() -> {
            // One item of each kind that cannot be used here: a rock with no use, a link only for
            // battles, and a drop.
            main.mSaveManager.GENERAL_ITEMS.put(EItem_ID.LUMINOUS_ROCK, 1);
            main.mSaveManager.CAUGHT_ITEMS.put(EItem_ID.LINK, 2);
            main.mSaveManager.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 2);
            // Every creo in the party is healed to full, so the drop has no creo to heal.
            for (Creo c : main.mSaveManager.PLAYER_CREO_PARTY) {
                if (c != null) {
                    c.mCurrentHP = c.mTotalHP;
                }
            }
        });
        openFromTablet("LabelBag", main.mSceneManager.mItemScene);
        // a rock has no use: only Cancel is offered
        WorldStart.pressWhenFree("the general tab", tab("Item Scene General Button"));
        WorldStart.pressWhenFree("the rock", row("LUMINOUS ROCK"));
        // Only Cancel is offered for the rock; Use is missing.
        assertTrue(call(() -> shows(string("CancelLabel")) && !shows(string("UseLabel"))));
        // a link is for battles
        WorldStart.pressWhenFree("the link tab", tab("Item Scene Link Button"));
        WorldStart.pressWhenFree("the link", row("LINK"));
        WorldStart.tapText(string("UseLabel"));
        assertTrue(call(() -> shows(string("ItemSceneUseError"))));
        // The refused link stays in the bag at 2.
        assertEquals(2, (int) call(() -> main.mSaveManager.CAUGHT_ITEMS.get(EItem_ID.LINK)));
        // a drop on a creo at full HP is given back
        WorldStart.pressWhenFree("the health tab", tab("Item Scene Health Button"));
        WorldStart.pressWhenFree("the drop", row("SHEFFA DROP"));
        WorldStart.tapText(string("UseLabel"));
        waitForScene(main.mSceneManager.mCreoScene);
        WorldStart.pressWhenFree("FUREN", creo("FUREN"));
        WorldStart.tapText(string("UseLabel"));
        waitFor("the refusal", () -> shows("FUREN" + string("full_health")));
        // The drop is given back, so the bag still holds 2.
        assertEquals(2, (int) call(() -> main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.SHEFFA_DROP)));
        WorldStart.pressWhenFree("back", back());
        // Back from the party scene returns to the bag, and the bag's back returns to the world.
        waitForScene(main.mSceneManager.mItemScene);
        WorldStart.pressWhenFree("back", tab("Item Scene Cancel Back"));
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j24bBagGivesBackACureNoCreoNeeds() {
        run(() -> {
            main.mSaveManager.HEALTH_ITEMS.put(EItem_ID.BOTA_VIAL, 1);
            for (Creo c : main.mSaveManager.PLAYER_CREO_PARTY) {
                if (c != null) {
                    // With every condition cleared, no creo needs the vial.
                    c.mConditions.clear();
                }
            }
        });
        openFromTablet("LabelBag", main.mSceneManager.mItemScene);
        WorldStart.pressWhenFree("the health tab", tab("Item Scene Health Button"));
        WorldStart.pressWhenFree("the vial", row("BOTA VIAL"));
        WorldStart.tapText(string("UseLabel"));
        waitForScene(main.mSceneManager.mCreoScene);
        WorldStart.pressWhenFree("DEOR", creo("DEOR"));
        WorldStart.tapText(string("UseLabel"));
        // a cure for a creo with no conditions is given back
        waitFor("the refusal", () -> shows("DEOR" + string("has_no_cond")));
        assertEquals(1, (int) call(() -> main.mSaveManager.HEALTH_ITEMS.get(EItem_ID.BOTA_VIAL)));
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mItemScene);
        WorldStart.pressWhenFree("back", tab("Item Scene Cancel Back"));
        waitForScene(main.mSceneManager.mWorldScene);
        // The vial is taken out again so that later tests do not find it in the health tab.
        run(() -> main.mSaveManager.HEALTH_ITEMS.remove(EItem_ID.BOTA_VIAL));
    }

    @Test
    public void j24cBagShowsEveryRowOfATabAndAnIconInItsBox() {
        run(() -> {
            // addItem adds one of each to the bag.
            for (EItem_ID found : new EItem_ID[]{EItem_ID.SHEFFA_DROP, EItem_ID.BOTA_STARK, EItem_ID.NIMAH_STARK, EItem_ID.LINK}) {
                main.mSaveManager.addItem(found);
            }
        });
        openFromTablet("LabelBag", main.mSceneManager.mItemScene);
        WorldStart.pressWhenFree("the health tab", tab("Item Scene Health Button"));
        // a touch at the foot, middle and head of each row reaches it: no panel over it, no clip cutting it
        for (String name : new String[]{"SHEFFA DROP", "BOTA STARK", "NIMAH STARK"}) {
            Actor item = WorldStart.last(row(name));
            // Each row is hit near its bottom, at its middle and near its top; any panel or clip
            // in the way makes the stage return another actor.
            for (float y : new float[]{1, item.getHeight() / 2, item.getHeight() - 1}) {
                Actor hit = call(() -> {
                    Vector2 p = item.localToStageCoordinates(new Vector2(item.getWidth() / 2, y));
                    return item.getStage().hit(p.x, p.y, true);
                });
                // The hit may land on the row or on one of its children.
                assertTrue(name + " at " + y, hit == item || hit != null && hit.isDescendantOf(item));
            }
        }
        // a boon item's description names the boon of its data row
        WorldStart.pressWhenFree("the stark", row("NIMAH STARK"));
        // The description must contain the text named by the boon in the item's data row 1.
        String boon = string(call(() -> main.getHealthItemList(EItem_ID.NIMAH_STARK).getBoon(1)).toString());
        assertFalse(call(() -> WorldStart.find(WorldStart.inputRoot(), a -> String.valueOf(WorldStart.text(a)).contains(boon)).isEmpty()));
        // a link's icon sits inside the icon box
        WorldStart.pressWhenFree("the link tab", tab("Item Scene Link Button"));
        WorldStart.pressWhenFree("the link", row("LINK"));
        TextureRegion link = call(() -> EItem_ID.LINK.getItemTexture(main));
        Actor icon = WorldStart.last(a -> a instanceof Image && ((Image) a).getDrawable() instanceof TextureRegionDrawable
                && sameRegion(((TextureRegionDrawable) ((Image) a).getDrawable()).getRegion(), link));
        // The icon's edges are checked in its parent's coordinates, so it must lie inside its box.
        assertTrue(icon.getX() >= 0 && icon.getY() >= 0 && icon.getRight() <= icon.getParent().getWidth() && icon.getTop() <= icon.getParent().getHeight());
        WorldStart.pressWhenFree("back", tab("Item Scene Cancel Back"));
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j24dBagResetComesBackOnTheHealthTab() {
        run(() -> {
            main.mSaveManager.GENERAL_ITEMS.put(EItem_ID.LUMINOUS_ROCK, 1);
            main.mSaveManager.HEALTH_ITEMS.put(EItem_ID.SHEFFA_DROP, 1);
        });
        openFromTablet("LabelBag", main.mSceneManager.mItemScene);
        WorldStart.pressWhenFree("the general tab", tab("Item Scene General Button"));
        // resetScene is called while the general tab is shown; switching to the health tab must
        // then show health items, not general ones.
        run(() -> main.mSceneManager.mItemScene.resetScene());
        WorldStart.pressWhenFree("the health tab", tab("Item Scene Health Button"));
        assertTrue(call(() -> shows("SHEFFA DROP") && !shows("LUMINOUS ROCK")));
        WorldStart.pressWhenFree("back", tab("Item Scene Cancel Back"));
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j29bAbilityTreeNeedsPrerequisitesAndPointsAndResets() {
        run(() -> {
            // Level 7 with EVOKER and BUSINESSMAN unlocked leaves 1 point, as the comment below
            // counts.
            main.mSaveManager.SINGLEPLAYER_LEVEL = 7;
            main.mSaveManager.SINGLEPLAYER_ABILITY.clear();
            main.mSaveManager.SINGLEPLAYER_ABILITY.add(ESingleplayerAbility.EVOKER);
            main.mSaveManager.SINGLEPLAYER_ABILITY.add(ESingleplayerAbility.BUSINESSMAN);
        });
        openFromTablet("LabelPlayerBio", main.mSceneManager.mPlayerInfoScene);
        // A longer scroll than j29 brings HANDLER and BULLSEYE into reach.
        toAbilityTree(90);
        // HANDLER needs RECOVER first; BULLSEYE (after BUSINESSMAN) costs 10 of the 1 point left
        WorldStart.pressWhenFree("HANDLER", icon(ESingleplayerAbility.HANDLER.getIconTextureRegion(main)));
        WorldStart.tapText(string("LabelUnlock"));
        assertTrue(call(() -> shows(string("BioAbilityDepError") + WordUtil.IDNameCaps("RECOVER") + "!")));
        WorldStart.pressWhenFree("BULLSEYE", icon(ESingleplayerAbility.BULLSEYE.getIconTextureRegion(main)));
        WorldStart.tapText(string("LabelUnlock"));
        assertTrue(call(() -> shows(string("BioAbilityPtsError") + WordUtil.IDNameCaps("BULLSEYE") + "!")));
        // Neither refused unlock changed the save: it still holds the two abilities.
        assertEquals(2, (int) call(() -> main.mSaveManager.SINGLEPLAYER_ABILITY.size()));
        WorldStart.tapText(string("LabelReset"));
        // Reset clears every ability, so all 7 points are back.
        assertTrue(call(() -> main.mSaveManager.SINGLEPLAYER_ABILITY.isEmpty()));
        WorldStart.pressWhenFree("the info page", a -> a instanceof AbilityInfoLeftButton);
        waitFor("the points", () -> shows(string("LabelPoints") + 7));
        WorldStart.pressWhenFree("back", back());
        waitForScene(main.mSceneManager.mWorldScene);
    }

    @Test
    public void j28bTeleportMapAsksAndGoesOnlyToAVisitedOtherRegion() {
        // the map in teleport mode, as a teleport tile opens it (TeleportInteractSequence.goToMap)
        closeTablet();
        // A scene switch built here, since no teleport tile is stepped on: in its background step
        // the map is set to teleport mode before it is created, and unpausing the timeline lets
        // the switch go on to the map scene.
        run(() -> new SceneSwitchLoadSequence(main.mSceneManager.mMapScene, main, false, false, false, true) {
            @Override
            public void onSequenceStarted() {
            }

            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler handler) {
                // Teleport mode must be set before create, so the map is built as the teleport
                // map.
                main.mSceneManager.mMapScene.setTeleportMap();
                main.mSceneManager.mMapScene.create();
                handler.unpauseTimeline();
            }

            @Override
            public void onSequenceFinished() {
            }
        });
        waitForScene(main.mSceneManager.mMapScene);
        // CARBON_CITY (cell 7, 6) is asked about; Yes is refused while the region is not visited
        touchAt(7 * 15 + 7, 6 * 10 + 5);
        // The question names the region of CARBON_CITY, not the map itself.
        String carbon = call(() -> WordUtil.IDNameCaps(TMXUtil.getRegion(EMap_ID.CARBON_CITY).toString()));
        waitFor("the question", () -> shows(string("TeleportSelection") + carbon + "?"));
        WorldStart.tapText(string("YesLabel"));
        waitFor("the refusal", () -> shows(string("TeleportLocationError")));
        // the player's own region (SILICON_VALLEY, cell 4, 3) is refused too
        MapEntity map = WorldStart.last(a -> a instanceof MapEntity);
        // The map ignores taps while the refusal is handled, so the next touch waits until it
        // takes them again.
        waitFor("the map to take taps again", () -> MapEntity.isTouchEnabled(map));
        touchAt(4 * 15 + 7, 3 * 10 + 5);
        WorldStart.tapText(string("YesLabel"));
        waitFor("the refusal", () -> startsAText(WorldStart.inputRoot(), string("TeleportLocationError2")));
        // No teleport took place: the world is still on SILICON_VALLEY.
        assertSame(EMap_ID.SILICON_VALLEY, call(() -> main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex()));
        WorldStart.pressWhenFree("back", a -> a instanceof MapBackButton);
        waitForScene(main.mSceneManager.mWorldScene);
    }
}
