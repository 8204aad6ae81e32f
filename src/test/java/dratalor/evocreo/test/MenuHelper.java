package dratalor.evocreo.test;

import static dratalor.evocreo.test.GameHarness.*;

import java.util.Calendar;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.MainMenu.MainMenuSprite;

/** Gets a booted game to its main menu through the title and the first-run questions. */
public final class MenuHelper {
    public static final String OPTIONS = "com.dratalor.evocreo.options";

    private MenuHelper() {
    }

    /** Boots with fresh preferences, taps the title and waits until the main menu has slid in. */
    public static EvoCreoMain bootToMenu(IFacade facade) {
        final EvoCreoMain main = boot(facade, true);
        waitFor("the title to finish loading", () -> main.mSceneManager.getTitleScreen() != null
                && main.mSceneManager.getTitleScreen().mLoadFinished
                && main.mSceneManager.mMainMenuScene.mMainMenuStructure != null, 60000);
        tap(main.mSceneManager.getTitleScreen());
        waitFor("the menu to slide in", () -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.getX() != 0);
        settle(main);
        return main;
    }

    /** Waits until the menu structure has finished its slide (touch comes back then). */
    public static void settle(final EvoCreoMain main) {
        waitFor("the menu to stop", () -> {
            MenuStructure menu = main.mSceneManager.mMainMenuScene.mMainMenuStructure;
            return menu.getActions().size == 0 && menu.getX() % 240 == 0 && menu.getY() % 160 == 0;
        });
    }

    /** The age question's panel, found by its text; null when it is not shown. */
    public static Group agePanel(EvoCreoMain main) {
        Actor question = findByText(main.mSceneManager.mMainMenuScene.mMainMenuSprite, string("ageQuestion"));
        return question == null ? null : question.getParent();
    }

    public static Group privacyPanel(EvoCreoMain main) {
        Actor question = findByText(main.mSceneManager.mMainMenuScene.mMainMenuSprite, string("privacyPolicyQuestion"));
        return question == null ? null : question.getParent();
    }

    /** The panel's year list (its third select box). */
    @SuppressWarnings("unchecked")
    public static SelectBox<Integer> yearBox(Group panel) {
        return call(() -> {
            int seen = 0;
            for (Actor child : panel.getChildren()) {
                if (child instanceof SelectBox && ++seen == 3) {
                    return (SelectBox<Integer>) child;
                }
            }
            return null;
        });
    }

    /** Answers the first-run questions through their own controls: born 20 years ago, policy accepted. */
    public static void answerFirstRun(final EvoCreoMain main) {
        Group age = agePanel(main);
        final SelectBox<Integer> year = yearBox(age);
        run(() -> year.setSelected(Calendar.getInstance().get(Calendar.YEAR) - 20));
        tap(findByText(age, string("AcceptLabel")));
        waitFor("the age panel to close", () -> !age.isVisible());
        Group privacy = privacyPanel(main);
        tap(findByText(privacy, string("AcceptLabel")));
        waitFor("the privacy panel to close", () -> !privacy.isVisible());
    }

    /** The options as the next start finds them: read again from the file. */
    public static Preferences savedOptions() {
        return new HeadlessPreferences(OPTIONS, PREFS_DIR);
    }

    public static MainMenuSprite mainMenu(EvoCreoMain main) {
        return main.mSceneManager.mMainMenuScene.mMainMenuSprite;
    }
}
