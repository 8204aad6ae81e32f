/*
 * Boots the whole game, waits up to a minute for the title and main menu to load, and checks that
 * the move and creo tables were read. It then taps the title and expects the menu structure to
 * move.
 */
package dratalor.evocreo.main;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.sprite.MainMenu.TitleScreen;

/** J1 boot and J2 title: the game loads its data and assets, shows the title, and a tap moves on to the menu. */
public class BootTest {

    @Test
    public void bootsToTheTitleAndATapOpensTheMainMenu() {
        EvoCreoMain main = boot();
        // All three must hold. The title exists, it has finished loading, and the menu structure
        // it slides in has been built.
        waitFor("the title to finish loading", () -> main.mSceneManager.getTitleScreen() != null
                && main.mSceneManager.getTitleScreen().mLoadFinished
                && main.mSceneManager.mMainMenuScene.mMainMenuStructure != null, 60000);

        assertNotNull(main.getMoveList(EMove_ID.SCRATCH));
        assertNotNull(main.getCreoList(ECreo_ID.DEOR));
        assertSame(main.mSceneManager.mMainMenuScene, currentScene());

        TitleScreen title = main.mSceneManager.getTitleScreen();
        // The x position is read through call before the tap, so a later change shows that the
        // slide has started.
        float before = call(() -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.getX());
        tap(title);
        waitFor("the menu to slide in", () -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.getX() != before);
    }
}
