package dratalor.evocreo.test;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import backend.GameServer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IFacade;
import dratalor.evocreoFree.main.android.AndroidLauncher;
import dratalor.evocreoFree.main.android.AndroidMultiplayerFacade;
import unnamed.CloudLoginButton;

/**
 * The Android start under Robolectric (run the test with RobolectricTestRunner): the launcher's own
 * onCreate and onStart build the GameHelper, AdColony, the AndroidMultiplayerFacade and the game;
 * only libGDX's initialize is replaced, so that the game runs on the headless harness. onResume is
 * not run (libGDX's would put the Android backend into the Gdx statics). Play services, billing and
 * Tapjoy answer on the main looper, which waitFor runs.
 */
public final class AndroidStart {

    public static Launcher launcher;

    private AndroidStart() {
    }

    public static class Launcher extends AndroidLauncher {
        @Override
        public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
            IFacade facade = ((EvoCreoMain) listener).mFacade;
            if (GameHarness.game != null) {
                // a later test of the class: the game already runs, now with this launcher's facade,
                // connected to Tapjoy and billing as the game's start does it
                EvoCreoMain.context = GameHarness.game;
                GameHarness.game.mFacade = facade;
                facade.setupTapjoy();
                facade.setupBilling();
            }
            mEvoCreoMain = GameHarness.boot(facade, true);
        }

        public AndroidMultiplayerFacade facade() {
            return (AndroidMultiplayerFacade) mEvoCreoMain.mFacade;
        }
    }

    /** Starts the launcher and the game, and waits until the title is loaded. */
    public static EvoCreoMain start() {
        launcher = Robolectric.buildActivity(Launcher.class).create().start().get();
        final EvoCreoMain main = launcher.mEvoCreoMain;
        waitFor("the title to finish loading", () -> main.mSceneManager.getTitleScreen() != null
                && main.mSceneManager.getTitleScreen().mLoadFinished
                && main.mSceneManager.mMainMenuScene.mMainMenuStructure != null, 60000);
        return main;
    }

    /** Starts the game server stand-in and points the game's server addresses at it. */
    public static GameServer server() {
        try {
            GameServer server = GameServer.start();
            System.setProperty("evocreo.server", server.url());
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Like GameHarness.waitFor, also running what was posted to the Android main thread meanwhile. */
    public static void waitFor(String what, BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (GameHarness.call(condition::getAsBoolean)) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            GameHarness.sleep(50);
        }
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, condition, 30000);
    }

    /** On the load screen: the cloud slot's sign-in button, until the facade is signed in and Log Out shows. */
    public static void signInOnCloudSlot(EvoCreoMain main) {
        WorldStart.pressWhenFree("the cloud slot's sign-in button", a -> a instanceof CloudLoginButton);
        waitFor("the sign-in", () -> main.mFacade.getGoogleSignedIn());
        WorldStart.waitForActor("the Log Out button", a -> GameHarness.string("LogOutLabel").equals(WorldStart.text(a)));
    }
}
