package dratalor.evocreo.test;

import static dratalor.evocreo.test.GameHarness.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.UI.MyBaseSceneController;
import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.path.astar.AStarPathLoader;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sequences.World.NewGameSequence;
import dratalor.evocreo.sprite.Misc.CulledBox;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import unnamed.DigitalMenuButton;
import unnamed.KeyboardOpenButton;

/**
 * Brings a booted game into the world through the program's own screens: the title, the privacy and
 * age questions, Main menu -> New Game (or Load) -> a slot, then the new-game story, avatar, the two
 * names on the keyboard, the intro on ODLA_CLIFF and what follows it, until the player has control.
 * Every step is a tap through the game's input processor on the actor the player would touch.
 */
public final class WorldStart {

    private WorldStart() {
    }

    /**
     * Boots (if needed) behind the full-game lock opened in test code, waits for the title and taps
     * it, answers the first-run questions if they show, and waits for the main menu.
     */
    public static EvoCreoMain toMainMenu() {
        GameConstants.UNLOCKED = true;
        final EvoCreoMain main = boot();
        waitFor("the title to finish loading", () -> main.getCurrentScene() == main.mSceneManager.mMainMenuScene
                && main.mSceneManager.getTitleScreen() != null && main.mSceneManager.getTitleScreen().mLoadFinished
                && main.mSceneManager.mMainMenuScene.mMainMenuStructure != null
                && Gdx.input.getInputProcessor() == main.mSceneManager.mMainMenuScene.mSceneMainStage, 60000);
        float before = call(() -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.getX());
        tap(main.mSceneManager.getTitleScreen());
        waitFor("the menu to slide in", () -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.getX() != before
                && main.mSceneManager.mMainMenuScene.mMainMenuStructure.getActions().size == 0);
        answerFirstRunQuestions();
        return main;
    }

    /** The age question (a year some 30 years back) and the privacy policy, as a first run shows them. */
    private static void answerFirstRunQuestions() {
        final int year = Calendar.getInstance().get(Calendar.YEAR) - 30;
        for (int i = 0; i < 2; i++) {
            final Actor accept = last(a -> a instanceof TextButton && string("AcceptLabel").equals(text(a)));
            if (accept == null) {
                return;
            }
            run(() -> {
                for (Actor a : find(inputRoot(), x -> x instanceof SelectBox && x.getParent() == accept.getParent())) {
                    SelectBox<?> box = (SelectBox<?>) a;
                    if (box.getItems().size > 0 && box.getItems().first() instanceof Integer) {
                        @SuppressWarnings("unchecked")
                        SelectBox<Integer> years = (SelectBox<Integer>) box;
                        years.setSelected(year);
                    }
                }
            });
            tap(accept);
            waitFor("the question to close", () -> !accept.isVisible() || !accept.getParent().isVisible());
        }
    }

    /** A new game up to the control after LANOS_INTRO_P1 (see the class comment). */
    public static EvoCreoMain newGame(String playerName, String siblingName) {
        EvoCreoMain main = startNewGame();
        type(playerName);
        finishNewGame(siblingName);
        return main;
    }

    /**
     * Main menu -> New Game -> the Local slot (answering Yes if it asks to overwrite), the opening
     * words and the boy avatar, confirmed; ends on the keyboard for the player's name.
     */
    public static EvoCreoMain startNewGame() {
        EvoCreoMain main = toMainMenu();
        tapText(string("LabelNewGame"));
        LoadButton slot = waitForActor("the local slot", a -> a instanceof LoadButton
                && ((LoadButton) a).mSaveOption == ESaveOption.LOCAL);
        waitFor("the menu to settle", () -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.getActions().size == 0);
        tap(slot);
        if (call(() -> !slot.mNewGame)) {
            tapText(string("YesLabel"));
        }
        waitFor("the new-game scene", () -> main.getCurrentScene() == main.mSceneManager.mNewGameScene, 30000);
        Predicate<Actor> avatar = a -> a.getClass().getName().startsWith(NewGameSequence.class.getName());
        advanceUntil("the avatar choice", () -> find(inputRoot(), avatar).size() == 2);
        waitFor("the avatars to come in", () -> find(inputRoot(), avatar).get(0).getActions().size == 0);
        pressWhenFree("the boy", avatar.and(a -> a.getX() < 120));
        tapText(string("YesLabel"));
        advanceUntil("the keyboard", WorldStart::onKeyboard);
        assertLaidOut(inputRoot());
        return main;
    }

    /** After the player's name: the sibling's, the closing words and the story, ODLA_CLIFF's intro and LANOS_INTRO_P1. */
    public static void finishNewGame(String siblingName) {
        final EvoCreoMain main = game;
        waitFor("back from the keyboard", () -> main.getCurrentScene() == main.mSceneManager.mNewGameScene);
        advanceUntil("the keyboard", WorldStart::onKeyboard);
        type(siblingName);
        waitFor("back from the keyboard", () -> main.getCurrentScene() == main.mSceneManager.mNewGameScene);
        // the closing words and the scrolling story (a tap skips it), then the world
        advanceUntil("the world", () -> main.getCurrentScene() == main.mSceneManager.mWorldScene);
        advanceUntil("the control after the intro", WorldStart::hasControl);
    }

    /** The keyboard is the scene and takes the input. */
    public static boolean onKeyboard() {
        return game.getCurrentScene() == game.mSceneManager.mKeyboardScene
                && Gdx.input.getInputProcessor() == game.mSceneManager.mKeyboardScene.mSceneMainStage;
    }

    /**
     * A new game as above, then Golgo's farm in SILICON_VALLEY: the player walks to Golgo's left and
     * talks to him (GOLGO_INTRO_P1 gathers his three creo round the player), then talks to the
     * starter and answers Yes (GOLGO_INTRO_P3), and has the control back with the starter in the party.
     */
    public static EvoCreoMain newGame(String playerName, String siblingName, ECreo_ID starter) {
        newGame(playerName, siblingName);
        chooseStarter(starter);
        return game;
    }

    /** Golgo's farm, from the control after LANOS_INTRO_P1 until the starter has joined (see above). */
    public static void chooseStarter(final ECreo_ID starter) {
        final EvoCreoMain main = game;
        walkTo(7, 8);
        walkTo(7, 11);
        face(EDirections.RIGHT);
        pressAction();
        advanceUntil("Golgo's farm intro", () -> hasControl() && main.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_INTRO_P1));
        // the three stand round the player, DEOR below, FUREN above and REBAS to the left; a
        // push towards one turns the player to it (a creo blocks the way)
        face(starter == ECreo_ID.DEOR ? EDirections.DOWN : starter == ECreo_ID.FUREN ? EDirections.UP : EDirections.LEFT);
        pressAction();
        // the question's Yes/No box shows whole: the creo's picture above it leaves even its top row free
        final CulledBox box = call(() -> main.mSceneManager.mNotificationScene.getWorldSelectBox());
        advanceUntil("the question", () -> settled(box.getChildren().peek()));
        Actor hit = call(() -> {
            Vector2 top = box.localToStageCoordinates(new Vector2(box.getWidth() / 2, box.getHeight() - 1));
            return box.getStage().hit(top.x, top.y, true);
        });
        if (hit == null || !hit.isDescendantOf(box)) {
            throw new AssertionError("the Yes/No box's top is under " + hit + "\n" + describe());
        }
        answer("YesLabel");
        advanceUntil("the starter to join", () -> hasControl() && main.mSaveManager.PLAYER_CREO_PARTY[0] != null);
    }

    /** The tablet's Save: waits for "SaveSuccess" and reads it away. */
    public static void saveFromTablet() {
        WorldMenuHelper.openTablet();
        pressWhenFree("the tablet's Save", WorldMenuHelper.labelled("LabelSave"));
        advanceUntil("the saved message", () -> !find(inputRoot(), a -> a instanceof Label
                && text(a).startsWith(string("SaveSuccess"))).isEmpty());
        advanceUntil("the control after saving", WorldStart::hasControl);
    }

    /** The tablet's Main Menu, answered Yes (the game autosaves on the way), until the main menu is shown. */
    public static void toMainMenuFromWorld() {
        WorldMenuHelper.openTablet();
        pressWhenFree("the tablet's Main Menu", WorldMenuHelper.labelled("LabelMainmenu"));
        tapText(string("YesLabel"));
        waitFor("the world to close", () -> game.getCurrentScene() != game.mSceneManager.mWorldScene, 60000);
        toMainMenu();
    }

    /** Main menu -> Load -> the slot's button, waiting for the slots to settle (the previews are on the buttons). */
    public static LoadButton toLoadSlot(final ESaveOption slot) {
        Predicate<Actor> button = a -> a instanceof LoadButton && ((LoadButton) a).mSaveOption == slot;
        if (!call(() -> Gdx.input.getInputProcessor() instanceof Stage && find(inputRoot(), button.and(WorldStart::hits)).size() > 0)) {
            tapText(string("LabelLoad"));
            waitFor("the menu to settle", () -> game.mSceneManager.mMainMenuScene.mMainMenuStructure.getActions().size == 0);
        }
        return waitForActor("the " + slot + " slot", button);
    }

    /** Main menu -> Load -> the slot, until the world has the control. */
    public static EvoCreoMain load(ESaveOption slot) {
        tap(toLoadSlot(slot));
        waitFor("the world", () -> game.getCurrentScene() == game.mSceneManager.mWorldScene, 60000);
        advanceUntil("the control after loading", WorldStart::hasControl);
        return game;
    }

    /**
     * Quicker than newGame (about 15 s): the state newGame(.., starter) ends in (names ASH and MAY,
     * the intro cutscenes played, the starter at level 5 in the party, SILICON_VALLEY (7,11)) is
     * written to the Local slot through the SaveManager, and that slot is loaded from the menu.
     */
    public static EvoCreoMain loadSavedGame(final ECreo_ID starter) {
        final EvoCreoMain main = toMainMenu();
        run(() -> {
            SaveManager save = main.mSaveManager;
            save.resetData();
            save.PLAYER_NAME = "ASH";
            save.SIBLING_NAME = "MAY";
            save.setSiblingGender(false);
            save.NEW_GAME = false;
            save.MAP_INDEX = EMap_ID.SILICON_VALLEY;
            save.PLAYER_POSITION = new float[]{7 * 32, 11 * 20};
            save.CUTSCENE.addAll(Arrays.asList(ECutscene.INTRO_CUTSCENE, ECutscene.LANOS_INTRO_P1, ECutscene.GOLGO_INTRO_P1,
                    ECutscene.GOLGO_INTRO_DEOR_P2, ECutscene.GOLGO_INTRO_FUREN_P2, ECutscene.GOLGO_INTRO_REBAS_P2,
                    ECutscene.GOLGO_INTRO_DEOR_P2_ALT, ECutscene.GOLGO_INTRO_FUREN_P2_ALT, ECutscene.GOLGO_INTRO_REBAS_P2_ALT,
                    ECutscene.GOLGO_INTRO_P3));
            Creo creo = new Creo(starter, 5, true, main);
            creo.setRank(7);
            save.addPlayerCreo(creo);
            save.addCreoData(starter, true);
            save.save(ESaveOption.LOCAL, main.mGameElapsedTime);
            main.mSceneManager.mMainMenuScene.mLoadSprite.updateButton(ESaveOption.LOCAL);
        });
        return load(ESaveOption.LOCAL);
    }

    // ---------------------------------------------------------------------------------------------
    // The world's on-screen d-pad and action button (the desktop's default interface)

    /** The player's tile, read on the render thread. */
    public static Vector2 tile() {
        return call(() -> game.mSceneManager.mWorldScene.getPlayerLocation().cpy());
    }

    /**
     * Steps along x, then along y, a tile at a time on the d-pad; once something stands in that way (the intro's
     * walk to Lanos may stop behind the sibling, west of Golgo's creo), on along the route the game's A* finds.
     */
    public static void walkTo(int x, int y) {
        boolean around = false;
        for (int guard = 0; guard < 40; guard++) {
            Vector2 at = tile();
            if (at.x == x && at.y == y) {
                return;
            }
            EDirections direction = around ? call(() -> firstStep(x, y)) : at.x < x ? EDirections.RIGHT : at.x > x ? EDirections.LEFT
                    : at.y < y ? EDirections.UP : EDirections.DOWN;
            if (!hold(direction, () -> !tile().equals(at))) {
                if (around) {
                    throw new AssertionError("the way " + direction + " from " + at + " is blocked\n" + describe());
                }
                around = true;
            }
        }
        throw new AssertionError("did not reach " + x + "," + y);
    }

    /** The first step of the route the game's A* finds for the player to the tile (NONE if it finds none). */
    private static EDirections firstStep(int x, int y) {
        WorldScene world = game.mSceneManager.mWorldScene;
        TMXMapLoader map = world.getTMXMapLoader();
        AStarPathLoader route = new AStarPathLoader(world.getPlayerSprite(), world.getAStarPathMap(), map, 12);
        route.loadPath(world.getGroundLayer().getCell(x, y));
        TiledMapTileLayer.Cell at = world.getPlayerSprite().getLocationTiles()[0], next = route.getNextTile(at);
        return next == null ? EDirections.NONE : EDirections.getDirectionToNextTile(map.mCellLocation.get(at), map.mCellLocation.get(next));
    }

    /** One tile each way, in turn. */
    public static void steps(EDirections... directions) {
        for (EDirections direction : directions) {
            Vector2 at = tile();
            if (!hold(direction, () -> !tile().equals(at))) {
                throw new AssertionError("the way " + direction + " from " + at + " is blocked\n" + describe());
            }
        }
    }

    /** Turns the player on the spot with a short push on the d-pad (towards something that blocks). */
    public static void face(EDirections direction) {
        Vector2 at = tile();
        hold(direction, () -> call(() -> game.mSceneManager.mWorldScene.getPlayerSprite().getDirection()) == direction);
        if (!tile().equals(at)) {
            throw new AssertionError("the player moved instead of turning " + direction);
        }
    }

    /**
     * Holds the d-pad towards the direction until done holds (at most 5 s), lets go and waits for the
     * player to stop. Just after a map switch the pad may not be back yet: it waits up to 10 s for it.
     */
    private static boolean hold(EDirections direction, java.util.function.BooleanSupplier done) {
        java.util.concurrent.Callable<Vector2> padPoint = () -> {
            for (Actor a : find(game.mSceneManager.mWorldScene.mSceneMainStage.getRoot(), x -> x instanceof MyBaseSceneController)) {
                Actor base = ((MyBaseSceneController) a).getControlBase();
                float dx = direction == EDirections.LEFT ? 0.1f : direction == EDirections.RIGHT ? 0.9f : 0.5f;
                float dy = direction == EDirections.DOWN ? 0.1f : direction == EDirections.UP ? 0.9f : 0.5f;
                return base.getStage().stageToScreenCoordinates(base.localToStageCoordinates(new Vector2(base.getWidth() * dx, base.getHeight() * dy)));
            }
            return null;
        };
        Vector2 found = call(padPoint);
        for (long wait = System.currentTimeMillis() + 10000; found == null && System.currentTimeMillis() < wait; found = call(padPoint)) {
            sleep(50);
        }
        final Vector2 point = found;
        if (point == null) {
            throw new AssertionError("no on-screen pad\n" + describe());
        }
        run(() -> Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0));
        long end = System.currentTimeMillis() + 5000;
        boolean reached = false;
        while (!reached && System.currentTimeMillis() < end) {
            reached = done.getAsBoolean();
            sleep(20);
        }
        liftFromPad(point);
        waitFor("the player to stop", () -> !game.mSceneManager.mWorldScene.getPlayerSprite().isMoving()
                && !game.mSceneManager.mWorldScene.getPlayerSprite().hasPath());
        return reached;
    }

    /**
     * Lifts the finger off the d-pad. The pad's timer may have read the held knob just before, and
     * the step it asks for searches its route in the background before the player moves: two ticks
     * pass before the caller looks at the player.
     */
    public static void liftFromPad(Vector2 point) {
        run(() -> Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0));
        sleep(250);
    }

    /** The action button, which acts on the tile the player faces. */
    public static void pressAction() {
        tap(last(a -> a instanceof DigitalMenuButton));
    }

    /** The world is the scene, takes the input and its controls are on, with no dialogue left. */
    public static boolean hasControl() {
        WorldScene world = game.mSceneManager.mWorldScene;
        return game.getCurrentScene() == world && world.getUIController() != null && !world.getUIController().isDisabled()
                && Gdx.input.getInputProcessor() == world.mSceneMainStage && world.getPlayerSprite().getActions().size == 0
                && find(world.mSceneMainStage.getRoot(), a -> a instanceof DialogueRect).isEmpty();
    }

    /** Waits for a question's box to come out, pressing the dialogue before it, and answers with the label's button. */
    public static void answer(String labelKey) {
        final String label = string(labelKey);
        advanceUntil("a question", () -> !find(inputRoot(), a -> a instanceof TextButton && label.equals(text(a)) && settled(a)).isEmpty());
        tapText(label);
    }

    /** Types the text on the game's keyboard, presses its OK key and confirms the name with Yes. */
    public static void type(String word) {
        for (char c : word.toLowerCase().toCharArray()) {
            tapText(String.valueOf(c));
        }
        pressWhenFree("the keyboard's OK key", a -> a instanceof KeyboardOpenButton);
        tapText(string("YesLabel"));
    }

    /** The keyboard's OK key with nothing typed. */
    public static void pressKeyboardOk() {
        pressWhenFree("the keyboard's OK key", a -> a instanceof KeyboardOpenButton);
    }

    /**
     * Taps the topmost dialogue box (or, in the new-game story, the scene's touch area) until the
     * condition holds on the render thread.
     */
    public static void advanceUntil(String what, final java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            if (call(() -> condition.getAsBoolean())) {
                return;
            }
            Actor box = last(a -> a instanceof DialogueRect && a.isTouchable()
                    || a.getParent() == game.mSceneManager.mNewGameScene.mBackground && a.getListeners().size > 0);
            if (box != null) {
                press(box);
            }
            sleep(150);
        }
        throw new AssertionError("timed out waiting for " + what + "\n" + describe());
    }

    // ---------------------------------------------------------------------------------------------
    // Helpers on the stage that takes the input now

    public static Group inputRoot() {
        return ((Stage) Gdx.input.getInputProcessor()).getRoot();
    }

    /** The actor's box on the stage. */
    public static Rectangle bounds(Actor a) {
        Vector2 low = a.localToStageCoordinates(new Vector2()), high = a.localToStageCoordinates(new Vector2(a.getWidth(), a.getHeight()));
        return new Rectangle(low.x, low.y, high.x - low.x, high.y - low.y);
    }

    public static String text(Actor a) {
        if (a instanceof TextButton) {
            return ((TextButton) a).getText().toString();
        }
        if (a instanceof Label) {
            return ((Label) a).getText().toString();
        }
        return null;
    }

    /** The visible actors under the root (depth first) that match. */
    public static List<Actor> find(Group root, Predicate<Actor> match) {
        List<Actor> found = new ArrayList<Actor>();
        collect(root, match, found);
        return found;
    }

    private static void collect(Group group, Predicate<Actor> match, List<Actor> found) {
        for (Actor child : group.getChildren()) {
            if (!child.isVisible()) {
                continue;
            }
            if (match.test(child)) {
                found.add(child);
            }
            if (child instanceof Group) {
                collect((Group) child, match, found);
            }
        }
    }

    /** The last (topmost) matching actor on the input stage, or null. */
    public static <T extends Actor> T last(final Predicate<Actor> match) {
        return call(new Callable<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public T call() {
                if (!(Gdx.input.getInputProcessor() instanceof Stage)) {
                    return null;
                }
                List<Actor> found = find(inputRoot(), match);
                return found.isEmpty() ? null : (T) found.get(found.size() - 1);
            }
        });
    }

    public static <T extends Actor> T waitForActor(String what, final Predicate<Actor> match) {
        waitFor(what, () -> {
            if (!(Gdx.input.getInputProcessor() instanceof Stage)) {
                return false;
            }
            List<Actor> found = find(inputRoot(), match);
            return !found.isEmpty() && found.get(found.size() - 1).isTouchable();
        }, 30000);
        return last(match);
    }

    /** Presses the topmost button with the text once it shows and nothing covers it. */
    public static void tapText(final String label) {
        pressWhenFree("a button \"" + label + "\"", a -> a instanceof TextButton && label.equals(text(a)));
    }

    public static void pressWhenFree(String what, Predicate<Actor> match) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Actor actor = last(match.and(Actor::isTouchable).and(WorldStart::settled));
            if (actor != null && press(actor)) {
                return;
            }
            sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what + "\n" + describe());
    }

    /**
     * A touch held over one frame, as a finger gives it: the dialogue boxes act only on a release
     * over the box, which the stage learns of in the frame between (enter). Does nothing when
     * another actor covers the actor's centre.
     */
    public static boolean press(final Actor actor) {
        final Vector2 point = call(() -> touchDown(actor));
        if (point == null) {
            return false;
        }
        run(() -> Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0));
        return true;
    }

    /** On the render thread: a touch down at the actor's centre, when it would reach it; the screen point, or null. */
    public static Vector2 touchDown(Actor actor) {
        if (!hits(actor)) {
            return null;
        }
        Stage stage = actor.getStage();
        Vector2 p = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
        return p;
    }

    /** A touch at the actor's centre would reach it: its stage takes the input and nothing covers it. */
    public static boolean hits(Actor actor) {
        Stage stage = actor.getStage();
        if (stage == null || Gdx.input.getInputProcessor() != stage) {
            return false;
        }
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        Actor hit = stage.hit(p.x, p.y, true);
        return hit != null && (hit == actor || hit.isDescendantOf(actor));
    }

    /** Nothing above the actor is sliding, and a clipped box (the Yes/No box) is out in the open. */
    public static boolean settled(Actor actor) {
        for (Actor a = actor; a != null; a = a.getParent()) {
            if (a.getActions().size > 0) {
                return false;
            }
            if (a instanceof CulledBox && a.getY() + 1 < a.getParent().getHeight()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every shown button and label with text under the root that reaches the 240x160 screen (around its stage's
     * camera) lies whole on it (a label as wide as its text at least), and no button lies over another button or a
     * label that is not its own.
     */
    public static void assertLaidOut(final Group root) {
        String fault = call(() -> {
            Vector3 eye = root.getStage().getCamera().position;
            Rectangle screen = new Rectangle(eye.x - 120, eye.y - 80, 240, 160);
            List<Actor> shown = find(root, a -> a instanceof Button || a instanceof Label && !text(a).isEmpty());
            for (Actor a : shown) {
                Rectangle box = bounds(a);
                if (a instanceof Label) { // a label draws its text at its parent's scale, not its own
                    box.setSize(Math.max(box.width / a.getScaleX(), ((Label) a).getPrefWidth()), box.height / a.getScaleY());
                }
                if (!box.overlaps(screen)) {
                    continue; // wholly beside the screen, as a page of a sliding menu waits
                }
                if (box.x < screen.x || box.y < screen.y || box.x + box.width > screen.x + 240 || box.y + box.height > screen.y + 160) {
                    return a + " \"" + text(a) + "\" lies off the screen " + screen + " at " + box;
                }
                for (Actor b : shown) {
                    if (b != a && b instanceof Button && !a.isDescendantOf(b) && !b.isDescendantOf(a) && bounds(b).overlaps(box)) {
                        return b + " lies over " + a + " \"" + text(a) + "\" at " + box;
                    }
                }
            }
            return null;
        });
        if (fault != null) {
            throw new AssertionError(fault);
        }
    }

    /** Describes what the input stage shows, for failure messages. */
    public static String describe() {
        return call(() -> {
            StringBuilder out = new StringBuilder("scene " + game.getCurrentScene() + "\n");
            if (Gdx.input.getInputProcessor() instanceof Stage) {
                for (Actor a : find(inputRoot(), x -> true)) {
                    out.append("  ").append(a.getClass().getName()).append(text(a) != null ? " \"" + text(a) + "\"" : "")
                            .append(a.getTouchable() == Touchable.disabled ? " untouchable" : "").append('\n');
                }
            }
            return out.toString();
        });
    }
}
