package dratalor.evocreo.UI.control;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldHelper.*;
import static dratalor.evocreo.test.WorldStart.tile;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.ESaveOption;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EInterface;
import dratalor.evocreo.test.MenuHelper;
import dratalor.evocreo.test.WorldStart;

/** J12: the controls the settings pick (on this machine touch or the keyboard) walk the player on the next load. */
public class ControlsTest {

    @Test
    public void touchAndKeysChosenInTheSettingsWalkThePlayer() {
        EvoCreoMain main = WorldStart.loadSavedGame(ECreo_ID.DEOR);

        choose(main, EInterface.TOUCH);
        Vector2 from = tile();
        tapTile((int) from.x + 2, (int) from.y - 2);
        waitFor("the walk to the tapped tile", () -> world().getPlayerLocation().equals(new Vector2(from.x + 2, from.y - 2)));

        choose(main, EInterface.KEYBOARD);
        Vector2 start = tile();
        holdKey(Input.Keys.DOWN, 600);
        waitForControl();
        assertTrue(tile().y < start.y);
        assertEquals(start.x, tile().x, 0);
    }

    /** To the main menu, Settings' controls row until it shows the interface, Back, and the game loaded again. */
    private static void choose(EvoCreoMain main, EInterface iface) {
        WorldStart.toMainMenuFromWorld();
        WorldStart.tapText(string("LabelSettings"));
        MenuHelper.settle(main);
        Array<?> rows = call(() -> MenuButtonGroup.getButtons(main.mSceneManager.mMainMenuScene.mSettingsSprite.menuGroup));
        while (call(() -> main.mSaveManager.INTERFACE_OPTION) != iface) {
            tap((Actor) rows.get(1));
        }
        tap((Actor) rows.get(0));
        MenuHelper.settle(main);
        WorldStart.load(ESaveOption.AUTO);
    }

    /** A finger lifted over the tile, as the touch control reads it. */
    private static void tapTile(int x, int y) {
        run(() -> {
            Stage stage = world().mSceneMainStage;
            Vector2 point = stage.stageToScreenCoordinates(new Vector2(x * 32 + 16, y * 20 + 10));
            Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0);
        });
    }

    /** The key held down for the time, as the keyboard control polls it each frame. */
    private static void holdKey(int key, long millis) {
        final Input keys = call(() -> Gdx.input);
        run(() -> Gdx.input = new HeldKey(keys, key));
        sleep(millis);
        run(() -> Gdx.input = keys);
    }

    /** The game's input with one key held. */
    private static final class HeldKey extends com.badlogic.gdx.backends.headless.mock.input.MockInput {
        private final Input input;
        private final int key;

        HeldKey(Input input, int key) {
            this.input = input;
            this.key = key;
        }

        @Override
        public boolean isKeyPressed(int keycode) {
            return keycode == key;
        }

        @Override
        public com.badlogic.gdx.InputProcessor getInputProcessor() {
            return input.getInputProcessor();
        }

        @Override
        public void setInputProcessor(com.badlogic.gdx.InputProcessor processor) {
            input.setInputProcessor(processor);
        }
    }
}
