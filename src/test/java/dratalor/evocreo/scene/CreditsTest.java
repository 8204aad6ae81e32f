package dratalor.evocreo.scene;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.WorldStart;
import dratalor.evocreo.util.GuideRectangle;

/**
 * J40: Settings → Credits builds the credits and scrolls them up; a tap on them returns to the main menu.
 * J37's gate shows on the way: no Redeem button while the facade does not allow codes.
 */
public class CreditsTest {

    @Test
    public void settingsCreditsScrollAndATapReturnsToTheMenu() {
        EvoCreoMain main = WorldStart.toMainMenu();
        Group menu = main.mSceneManager.mMainMenuScene.getStage().getRoot();
        WorldStart.tapText(string("LabelSettings"));
        waitFor("the settings", () -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.getActions().size == 0);
        assertNull("Redeem is hidden while codes are not allowed", findByText(menu, string("RedeemLabel")));

        WorldStart.tapText(string("LabelCredit"));
        Credits credits = main.mSceneManager.mCredits;
        waitFor("the credits scene", () -> main.getCurrentScene() == credits && Credits.getScrollRect(credits) != null, 60000);
        GuideRectangle scroll = call(() -> Credits.getScrollRect(credits));
        assertNotNull("the team is listed", findByText(scroll, "Adam Brooks"));
        waitFor("the credits to scroll up", () -> scroll.getY() > 20);

        // the drag handle spans the screen and carries the back listener
        Actor handle = call(() -> scroll.getChildren().first());
        tap(handle);
        waitFor("the main menu again", () -> main.getCurrentScene() == main.mSceneManager.mMainMenuScene, 60000);
        waitFor("the credits to be taken down", () -> Credits.getScrollRect(credits) == null);
    }
}
