package dratalor.evocreo.test;

import static dratalor.evocreo.test.GameHarness.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.DialogueRect;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.Special.MoveButton;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.HighQualityRandom;

/** Helpers of the battle tests: a booted game with its data, and a random whose rolls a test sets. */
public final class BattleHelper {

    private BattleHelper() {
    }

    /** Boots the game and waits until the intro has loaded the data tables. */
    public static EvoCreoMain bootWithData() {
        EvoCreoMain main = boot();
        // the NPC table is the last one the intro loads; the scenes come after it
        waitFor("the data tables", () -> {
            try {
                return main.getCreoList(ECreo_ID.DEOR) != null && main.getNPCFullList(ENPC_ID.CITIZEN1) != null
                        && main.mSceneManager.mBattleScene != null;
            } catch (NullPointerException notYet) {
                return false;
            }
        }, 60000);
        return main;
    }

    /**
     * Brings the game into the world with the player in control: the saved game of WorldStart (DEOR
     * the starter, on SILICON_VALLEY), then through the west exit onto ODLA_CLIFF, whose tall grass
     * is a wild zone and where trainer CITIZEN1 stands. Entering the map marks it visited and its
     * EvoCo the place to go back to.
     */
    public static EvoCreoMain inWorld() {
        EvoCreoMain main = WorldStart.loadSavedGame(ECreo_ID.DEOR);
        WorldStart.walkTo(1, 6);
        WorldStart.steps(EDirections.LEFT);
        waitFor("ODLA_CLIFF", () -> main.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex() == EMap_ID.ODLA_CLIFF
                && WorldStart.hasControl(), 30000);
        return main;
    }

    public static BattleScene battle() {
        return game.mSceneManager.mBattleScene;
    }

    /** Presses the dialogue boxes (the texts that wait for a touch) until the condition holds. */
    public static void advanceUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            if (call(() -> condition.getAsBoolean())) {
                return;
            }
            Actor box = WorldStart.last(a -> a instanceof DialogueRect && a.isTouchable());
            if (box != null) {
                WorldStart.press(box);
            }
            sleep(100);
        }
        throw new AssertionError("timed out waiting for " + what + "\n" + WorldStart.describe());
    }

    /** The battle menu is up, settled and waits for the player. */
    public static boolean menuShown() {
        BattleScene scene = battle();
        return game.getCurrentScene() == scene && com.badlogic.gdx.Gdx.input.getInputProcessor() == scene.mSceneMainStage
                && scene.mMenuBox != null && scene.mMenuBox.isVisible()
                && scene.mMenuBox.getActions().size == 0 && scene.mMenuBox.getY() >= 0;
    }

    /**
     * Presses dialogue boxes until the battle menu waits for the player. Coming back from the bag or
     * the creo scene the menu shows for a moment before the turn plays, so it must still show a
     * little later.
     */
    public static void toMenu() {
        long end = System.currentTimeMillis() + 60000;
        do {
            advanceUntil("the battle menu", BattleHelper::menuShown);
            sleep(500);
        } while (!call(BattleHelper::menuShown) && System.currentTimeMillis() < end);
        advanceUntil("the battle menu", BattleHelper::menuShown);
    }

    /** The battle menu's buttons left to right: Attack, Creo, Bag, Run. */
    public static MenuButton menuButton(int index) {
        return call(() -> {
            List<MenuButton> buttons = new ArrayList<MenuButton>();
            for (Actor a : battle().mMenuBox.getChildren()) {
                if (a instanceof MenuButton) {
                    buttons.add((MenuButton) a);
                }
            }
            buttons.sort((a, b) -> Float.compare(a.getX(), b.getX()));
            return buttons.get(index);
        });
    }

    public static void pressMenu(int index) {
        pressOrFail("the battle menu's button " + index, menuButton(index));
    }

    /** Presses the actor once it takes the touch (its stage has the input and nothing covers it). */
    public static void pressOrFail(String what, Actor actor) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            if (WorldStart.press(actor)) {
                return;
            }
            sleep(100);
        }
        String hit = call(() -> {
            com.badlogic.gdx.math.Vector2 p = actor.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            Actor h = actor.getStage() == null ? null : actor.getStage().hit(p.x, p.y, true);
            return "at " + p + " hit " + h + (h == null ? "" : " parent " + h.getParent() + " size " + h.getWidth() + "x" + h.getHeight() + " at " + h.getX() + "," + h.getY() + " parentpos " + h.getParent().getX() + "," + h.getParent().getY() + " pp " + h.getParent().getParent() + " actorparent " + actor.getParent().getX() + " actor " + actor.getWidth() + "x" + actor.getHeight()) + " input " + com.badlogic.gdx.Gdx.input.getInputProcessor() + " stage " + actor.getStage();
        });
        throw new AssertionError(what + " is covered " + hit + "\n" + WorldStart.describe());
    }

    /**
     * In the bag of the battle: the list tab whose image is the item atlas' tab region (e.g.
     * "Item Scene Link Button"), then the item row named by the item's name, then Use.
     */
    public static void useFromBag(String tabRegion, String itemName) {
        pressMenu(2);
        waitFor("the bag", () -> game.getCurrentScene() == game.mSceneManager.mItemScene, 30000);
        WorldStart.pressWhenFree("the bag's tab " + tabRegion, a -> a instanceof MenuButton
                && ((MenuButton) a).getStyle().up instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) ((MenuButton) a).getStyle().up).getRegion()
                        == game.mAssetManager.mItemAssets.mTiledTexture.get(tabRegion)[0]);
        WorldStart.pressWhenFree("the bag's row " + itemName, a -> a instanceof GroupListItem
                && !WorldStart.find((GroupListItem) a, l -> l instanceof Label && ((Label) l).getText().toString().contains(itemName)).isEmpty());
        WorldStart.tapText(string("UseLabel"));
    }

    /** In the creo scene: the creo's panel, then the option button with the text. */
    public static void chooseCreo(Creo creo, String option) {
        waitFor("the creo scene", () -> game.getCurrentScene() == game.mSceneManager.mCreoScene, 30000);
        WorldStart.pressWhenFree("the creo " + creo.getName(), a -> a instanceof CreoSceneSprite && ((CreoSceneSprite) a).getCreo() == creo);
        WorldStart.tapText(option);
    }

    /** The move menu's move buttons, left to right. */
    public static List<Actor> moveButtons() {
        return call(() -> {
            List<Actor> buttons = WorldStart.find(battle().mMoveBox, a -> a instanceof MoveButton);
            buttons.sort((a, b) -> Float.compare(a.getParent().getX(), b.getParent().getX()));
            return buttons;
        });
    }

    /** The move menu's back button (the right-most button). */
    public static void pressMoveBack() {
        MenuButton back = call(() -> {
            MenuButton found = null;
            for (Actor a : WorldStart.find(battle().mMoveBox, a -> a instanceof MenuButton && !(a instanceof MoveButton))) {
                if (found == null || a.getX() > found.getX()) {
                    found = (MenuButton) a;
                }
            }
            return found;
        });
        pressOrFail("the move menu's back button", back);
    }

    /** Attack, then the button of the player creo's move in the slot once the move menu is up. */
    public static void attack(int slot) {
        pressMenu(0);
        waitFor("the move menu", () -> battle().mMoveBox.isVisible() && battle().mMoveBox.getActions().size == 0);
        List<Actor> buttons = moveButtons();
        MoveButton button = call(() -> {
            int index = 0;
            for (int i = 0; i < slot; i++) {
                if (battle().getPlayerCreoSprite().getCreo().mAttachedMoves[i] != null) {
                    index++;
                }
            }
            return (MoveButton) buttons.get(index);
        });
        pressOrFail("the move button", button);
    }

    /**
     * Reports the end of a step onto the world pixel (x, y), as the player's walk does: trainers
     * that see the player and, on a ZONE tile, a wild encounter at WildEncounterManager's chance.
     * With forceWildRoll the roll out of 1000 comes out 0, so the chance lets the encounter happen.
     */
    public static void stepTo(float x, float y, boolean forceWildRoll) {
        run(() -> {
            PlayerWorldSprite player = game.mSceneManager.mWorldScene.getPlayerSprite();
            player.setPosition(x, y);
            HighQualityRandom saved = EvoCreoMain.mRandom;
            if (forceWildRoll) {
                EvoCreoMain.mRandom = new HighQualityRandom() {
                    private static final long serialVersionUID = 1L;

                    @Override
                    public int nextInt(int bound) {
                        return bound == 1000 ? 0 : saved.nextInt(bound);
                    }
                };
            }
            try {
                player.onPathWaypointFinished(game, 0);
            } finally {
                EvoCreoMain.mRandom = saved;
            }
        });
    }

    /**
     * Plays the battle as a player would until the condition holds: attacks with the first ready
     * move (elite, then the normal slots) whenever the menu waits, and presses on through the texts.
     */
    public static void fightUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 120000;
        while (System.currentTimeMillis() < end) {
            if (call(() -> condition.getAsBoolean())) {
                return;
            }
            if (call(BattleHelper::menuShown)) {
                int slot = call(() -> {
                    Creo creo = battle().getPlayerCreoSprite().getCreo();
                    for (int i = 0; i < 4; i++) {
                        if (creo.mAttachedMoves[i] != null && CreoMethodsMove.getMovesRecharge(creo, creo.mAttachedMoves[i], game) == 0) {
                            return i;
                        }
                    }
                    return -1;
                });
                if (slot < 0) {
                    pressMenu(0);
                } else {
                    attack(slot);
                }
                waitFor("the turn to start", () -> !menuShown());
                continue;
            }
            Actor box = WorldStart.last(a -> a instanceof DialogueRect && a.isTouchable());
            if (box != null) {
                WorldStart.press(box);
            }
            sleep(100);
        }
        throw new AssertionError("timed out fighting until " + what + "\n" + WorldStart.describe());
    }

    /** Every nextInt(n) rolls min(roll, n - 1) and every nextFloat rolls the set fraction. */
    public static final class FixedRandom extends HighQualityRandom {
        private static final long serialVersionUID = 1L;
        public int roll;
        public float fraction;

        public FixedRandom(int roll, float fraction) {
            this.roll = roll;
            this.fraction = fraction;
        }

        @Override
        public int nextInt(int bound) {
            return Math.min(roll, bound - 1);
        }

        @Override
        public float nextFloat() {
            return fraction;
        }
    }

    /** Runs the body with EvoCreoMain.mRandom replaced by the given one, on the render thread. */
    public static <T> T withRandom(HighQualityRandom random, java.util.concurrent.Callable<T> body) {
        return call(() -> {
            HighQualityRandom saved = EvoCreoMain.mRandom;
            EvoCreoMain.mRandom = random;
            try {
                return body.call();
            } finally {
                EvoCreoMain.mRandom = saved;
            }
        });
    }
}
