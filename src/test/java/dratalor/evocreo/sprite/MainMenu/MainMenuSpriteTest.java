package dratalor.evocreo.sprite.MainMenu;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.MenuHelper.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreoFree.main.desktop.DesktopFacade;

/** J4: the main menu offers Buy Full Game and Settings, New Game and Load only once unlocked; Buy opens the store link. */
public class MainMenuSpriteTest {

    @After
    public void lock() {
        GameConstants.UNLOCKED = false;
    }

    @Test
    public void lockedMenuOffersBuyAndSettingsAndBuyOpensTheStoreLink() {
        final List<String> opened = new ArrayList<String>();
        DesktopFacade facade = new DesktopFacade() {
            @Override
            public void openLink(String link) {
                opened.add(link);
            }
        };
        EvoCreoMain main = bootToMenu(facade);
        answerFirstRun(main);
        MainMenuSprite menu = mainMenu(main);

        assertNotNull(findByText(menu, string("LabelSettings")));
        assertNull(findByText(menu, string("LabelNewGame")));
        assertNull(findByText(menu, string("LabelLoad")));

        tap(findByText(menu, string("buyFullGame")));
        assertEquals(facade.getEvoCreoLink(), opened.get(0));

        // unlocking (as the full-game promo does) brings New Game and Load in
        GameConstants.UNLOCKED = true;
        run(menu::updateMenu);
        assertNotNull(findByText(menu, string("LabelNewGame")));
        assertNotNull(findByText(menu, string("LabelLoad")));
    }
}
