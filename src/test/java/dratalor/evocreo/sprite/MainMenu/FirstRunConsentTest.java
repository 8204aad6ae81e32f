package dratalor.evocreo.sprite.MainMenu;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.MenuHelper.*;
import static org.junit.Assert.*;

import java.util.Calendar;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreoFree.main.desktop.DesktopFacade;

/** J3: on the first run the privacy screen and the age question come up, take an answer, and are not asked again. */
public class FirstRunConsentTest {

    @Test
    public void privacyAndAgeAreAskedOnceAndAZeroAgeIsRefused() {
        EvoCreoMain main = bootToMenu(new DesktopFacade());
        Group age = agePanel(main);
        Group privacy = privacyPanel(main);
        assertNotNull("age question on first run", age);
        assertNotNull("privacy screen on first run", privacy);

        // the year list starts at this year: an age of zero is refused and the question stays
        SelectBox<Integer> year = yearBox(age);
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), (int) call(year::getSelected));
        tap(findByText(age, string("AcceptLabel")));
        run(() -> { });
        assertNull(main.mSaveManager.USER_AGE);
        assertTrue(call(age::isVisible));

        answerFirstRun(main);
        assertEquals("20", savedOptions().getString("UserAge"));
        assertNotNull(savedOptions().getString("PrivacyPolicyViewed", null));

        // the next start reads the answers back and asks neither question
        run(() -> {
            main.mSaveManager.USER_AGE = null;
            main.mSaveManager.USER_PRIVACY_POLICY_VIEWED = null;
            main.mSaveManager.OptionLoad();
        });
        assertEquals(Integer.valueOf(20), main.mSaveManager.USER_AGE);
        MainMenuSprite next = call(() -> new MainMenuSprite(main.mSceneManager.mMainMenuScene,
                main.mSceneManager.mMainMenuScene.mMainMenuStructure, main));
        assertNull(findByText(next, string("ageQuestion")));
        assertNull(findByText(next, string("privacyPolicyQuestion")));
    }
}
