package dratalor.evocreo.test;

import static dratalor.evocreo.test.GameHarness.*;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.DialogueRect;

/** Helpers of the economy and story tests: list rows, picture buttons and dialogue boxes pressed as a player presses them. */
public final class EconomyHelper {

    private EconomyHelper() {
    }

    /** Walks to the row first (along the column the player is in), then along the row to the column. */
    public static void walkAlongRow(int row, int column) {
        WorldStart.walkTo((int) WorldStart.tile().x, row);
        WorldStart.walkTo(column, row);
    }

    /** Presses the list row (or button) of the type that holds a label with the text. */
    public static void pressRow(Class<? extends Group> rowType, String text) {
        WorldStart.pressWhenFree("a row with " + text, a -> rowType.isInstance(a)
                && !WorldStart.find((Group) a, x -> text.equals(WorldStart.text(x))).isEmpty());
    }

    /** Presses the button drawn with the region (a button without text, such as a back arrow). */
    public static void pressDrawn(TextureRegion region) {
        WorldStart.pressWhenFree("a button drawn with " + region, a -> a instanceof Button
                && ((Button) a).getStyle().up instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) ((Button) a).getStyle().up).getRegion() == region);
    }

    /** Waits until a visible label under the root holds the text (dialogue text may be padded). */
    public static void awaitShown(Group root, String text) {
        waitFor("a label showing " + text, () -> !WorldStart.find(root,
                a -> a instanceof Label && ((Label) a).getText().toString().contains(text)).isEmpty());
    }

    /** Presses the dialogue box that is up under the root, once it has settled, as a player taps it to go on. */
    public static void tapDialogue(Group root) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            Actor box = call(() -> {
                for (Actor a : WorldStart.find(root, x -> x instanceof DialogueRect && x.isTouchable())) {
                    if (WorldStart.settled(a)) {
                        return a;
                    }
                }
                return null;
            });
            if (box != null && WorldStart.press(box)) {
                return;
            }
            sleep(50);
        }
        throw new AssertionError("no dialogue box is up\n" + WorldStart.describe());
    }
}
