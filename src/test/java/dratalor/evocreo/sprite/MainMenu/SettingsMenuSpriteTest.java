/*
 * Desktop-build test that goes through every settings row. It taps each option, checks that the
 * value in memory changed, presses Back and reads the options file again to find the same values.
 * A language change is tried last on its own, because Back then asks to close the game, and press
 * gives that notice the held touch it needs. options lists the values in the same order as the
 * file read-back.
 */
package dratalor.evocreo.sprite.MainMenu;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.MenuHelper.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.saveManager.LocalSaveManager;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.sprite.SpriteBox;
import dratalor.evocreoFree.main.desktop.DesktopFacade;

/** J41: Settings changes each option, saves it, and the next start reads it back. */
public class SettingsMenuSpriteTest {

    @Test
    public void eachOptionChangesIsSavedAndReadBack() {
        final EvoCreoMain main = bootToMenu(new DesktopFacade());
        answerFirstRun(main);
        final SaveManager save = main.mSaveManager;
        final LocalSaveManager local = save.mLocalSave;
        tap(findByText(mainMenu(main), string("LabelSettings")));
        settle(main);
        SettingsMenuSprite settings = main.mSceneManager.mMainMenuScene.mSettingsSprite;
        // The buttons come in row order from the top, and index 0 is Back.
        Array<?> buttons = call(() -> MenuButtonGroup.getButtons(settings.menuGroup));

        // the rows below Back: interface, music, scale, autosave, optimisation, language, guide arrow
        List<Object> before = options(save);
        // Row 6, the language, is left for the end; option i sits at row i + 1, so row 7, the
        // guide arrow, is option 6.
        for (int row : new int[]{1, 2, 3, 4, 5, 7}) {
            tap((Actor) buttons.get(row));
        }
        List<Object> chosen = options(save);
        for (int i : new int[]{0, 1, 2, 3, 4, 6}) {
            assertNotEquals("option " + i + " changes", before.get(i), chosen.get(i));
        }

        // Back saves in the background; the next start reads the options file again
        tap((Actor) buttons.get(0));
        // The music flag is one of the changed values, so once the file holds the value in memory
        // the save has run.
        waitFor("the options to be saved", () -> local.getMusicEnabled(savedOptions()) == save.MUSIC_OPTION);
        Preferences next = savedOptions();
        assertEquals(chosen, Arrays.asList(local.getTouchEnabled(next), local.getMusicEnabled(next), local.getScaling(next),
                local.getAutoSaveEnabled(next), local.getOptimization(next), local.getLanguage(next), local.getGuideOption(next)));

        // a new language takes effect at the next start: Back asks to close the game, saving first
        settle(main);
        tap(findByText(mainMenu(main), string("LabelSettings")));
        settle(main);
        tap((Actor) buttons.get(6));
        // Read after the tap so that it holds the newly chosen language.
        SettingsMenuSprite.ELanguage language = save.LANGUAGE_ENABLED;
        assertNotEquals(before.get(5), language);
        tap((Actor) buttons.get(0));
        SpriteBox notice = main.mSceneManager.mNotificationScene.getWorldTextBox();
        // The notice has stopped moving in once no actions are left and it sits at y 0.
        waitFor("the notice to show", () -> notice.getActions().size == 0 && notice.getY() == 0);
        assertSame("the notice keeps its box", notice.getSpriteBox(), call(() -> notice.getSpriteBox().mImage.getParent()));
        press(notice);
        // The language only reaches the file when the game saves before closing, so its arrival
        // stands for the close; the wait allows 30 seconds for that.
        waitFor("the game to close", () -> local.getLanguage(savedOptions()) == language, 30000);
    }

    private static List<Object> options(SaveManager save) {
        return call(() -> Arrays.asList(save.INTERFACE_OPTION, save.MUSIC_OPTION, save.SCALING, save.AUTOSAVE,
                save.OPTIMIZATION, save.LANGUAGE_ENABLED, save.GUIDE_OPTION));
    }

    /** A touch held for a few frames, as a finger does; dialogue boxes answer only such a press. */
    private static void press(final Actor actor) {
        // The actor's centre is taken from local to stage to screen coordinates, which touchDown
        // expects, with y counted from the top.
        final int[] at = call(() -> {
            Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            actor.getStage().stageToScreenCoordinates(point);
            return new int[]{(int) point.x, (int) point.y};
        });
        run(() -> Gdx.input.getInputProcessor().touchDown(at[0], at[1], 0, 0));
        // The empty step keeps touchDown and touchUp apart, so the box sees a held touch.
        run(() -> { });
        run(() -> Gdx.input.getInputProcessor().touchUp(at[0], at[1], 0, 0));
    }
}
