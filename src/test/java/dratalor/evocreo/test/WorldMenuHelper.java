package dratalor.evocreo.test;

import static dratalor.evocreo.test.GameHarness.*;

import java.util.function.Predicate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.scene.MyScene;
import unnamed.HintButton;

/**
 * Drives the world menu (the tablet) as a player does: its on-screen button, the tablet's labelled
 * buttons, and the buttons and list rows of the scenes it opens.
 */
public final class WorldMenuHelper {

    private WorldMenuHelper() {
    }

    /**
     * The world's tablet button (unless the tablet is still open, as on coming back from one of its
     * scenes), then waits until the tablet has slid in and takes touches.
     */
    public static void openTablet() {
        if (!call(() -> game.mSceneManager.mWorldScene.hasOverlay())) {
            WorldStart.pressWhenFree("the tablet button", a -> a instanceof HintButton);
        }
        WorldStart.waitForActor("the tablet", labelled("LabelSave"));
    }

    /** Closes the tablet, if it is open, with its own button, and waits for the world's control. */
    public static void closeTablet() {
        if (call(() -> game.mSceneManager.mWorldScene.hasOverlay())) {
            WorldStart.pressWhenFree("the tablet's close button",
                    drawnWith(game.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tablet_menue_button")[0]));
        }
        waitFor("the world's control", WorldStart::hasControl);
    }

    /** Opens the tablet and presses its button with the label of the key, then waits for the scene. */
    public static void openFromTablet(String labelKey, final MyScene scene) {
        openTablet();
        WorldStart.pressWhenFree(labelKey, labelled(labelKey));
        waitFor("the scene of " + labelKey, () -> game.getCurrentScene() == scene && !scene.mSceneMainStage.getRoot().hasActions());
    }

    /** A tablet button: a button whose last child is the label with the text of the key. */
    public static Predicate<Actor> labelled(String labelKey) {
        final String label = string(labelKey);
        return a -> a instanceof MenuButton && ((Group) a).getChildren().size > 0
                && label.equals(WorldStart.text(((Group) a).getChildren().peek()));
    }

    /** Whether a visible label or button under the group reads the text (index loops: safe inside a search). */
    public static boolean holdsText(Group group, String text) {
        for (int i = 0; i < group.getChildren().size; i++) {
            Actor child = group.getChildren().get(i);
            if (child.isVisible() && (text.equalsIgnoreCase(String.valueOf(WorldStart.text(child)).trim())
                    || child instanceof Group && holdsText((Group) child, text))) {
                return true;
            }
        }
        return false;
    }

    /** A button drawn (when up) with the atlas region. */
    public static Predicate<Actor> drawnWith(TextureRegion up) {
        return a -> a instanceof Button && ((Button) a).getStyle().up instanceof TextureRegionDrawable
                && sameRegion(((TextureRegionDrawable) ((Button) a).getStyle().up).getRegion(), up);
    }

    /** The same part of the same atlas page (the managers cut their regions again on each load). */
    public static boolean sameRegion(TextureRegion a, TextureRegion b) {
        return a.getRegionX() == b.getRegionX() && a.getRegionY() == b.getRegionY() && a.getRegionWidth() == b.getRegionWidth()
                && a.getRegionHeight() == b.getRegionHeight() && a.getTexture().toString().equals(b.getTexture().toString());
    }

    /** Presses the topmost actor of the class (or a subclass) once it can be touched. */
    public static void pressType(Class<?> type) {
        WorldStart.pressWhenFree(type.getSimpleName(), a -> type.isInstance(a));
    }

    /** Waits until the game shows the scene and its switch has ended. */
    public static void waitForScene(final MyScene scene) {
        waitFor("the scene " + scene.getClass().getSimpleName(), () -> game.getCurrentScene() == scene
                && !scene.mSceneMainStage.getRoot().hasActions() && scene.mSceneMainStage.getRoot().isVisible(), 30000);
    }

    /** Returns to the world through the scene's back handling and waits for the world to take input. */
    public static void backToWorld(EvoCreoMain main) {
        waitForScene(main.mSceneManager.mWorldScene);
    }

    /**
     * A finger drawn across the input stage from one point to another (stage coordinates), a step
     * a frame, as the menus that change pages by swiping read it.
     */
    public static void swipe(final float fromX, final float fromY, final float toX, final float toY) {
        final int steps = 8;
        for (int i = 0; i <= steps + 1; i++) {
            final int step = i;
            run(() -> {
                Stage stage = (Stage) Gdx.input.getInputProcessor();
                float t = Math.min(step, steps) / (float) steps;
                Vector2 p = stage.stageToScreenCoordinates(new Vector2(fromX + (toX - fromX) * t, fromY + (toY - fromY) * t));
                if (step == 0) {
                    stage.touchDown((int) p.x, (int) p.y, 0, 0);
                } else if (step <= steps) {
                    stage.touchDragged((int) p.x, (int) p.y, 0);
                } else {
                    stage.touchUp((int) p.x, (int) p.y, 0, 0);
                }
            });
        }
        waitFor("the pages to settle", () -> WorldStart.find(WorldStart.inputRoot(), a -> a instanceof MenuStructure && a.hasActions()).isEmpty());
    }

    /** A finger put down and lifted a frame later at a point of the input stage (stage coordinates). */
    public static void touchAt(final float x, final float y) {
        final Vector2 p = call(() -> ((Stage) Gdx.input.getInputProcessor()).stageToScreenCoordinates(new Vector2(x, y)));
        run(() -> Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0));
        run(() -> Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0));
    }
}
